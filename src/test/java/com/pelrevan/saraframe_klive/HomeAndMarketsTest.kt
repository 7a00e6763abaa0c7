/*
 * Exercises the home screen and the screens reached from it: market lists, game stages, charts,
 * rates, time table, contact and notification settings. openHome grants the notification
 * permission, logs in, fetches settings and drives MainActivity through an ActivityController kept
 * in homeShown, so tests can pause and restart it. clickStarts performs a click and pops the
 * intent it started, letting a test check screen names and extras without opening them. The rows
 * and chart helpers read laid-out views, forcing a layout pass on RecyclerViews so their children
 * exist. The rule tests move the clock and market times to check when play icons and tiles refuse
 * with Time Up.
 */
package com.pelrevan.saraframe_klive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrevan.saraframe_klive.utils.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen, the market lists and tiles, charts, rates, time table and info screens. */
class HomeAndMarketsTest : AppTest() {

    /**
     * Lets market cards and list rows, which are plain views, be read by id like activities.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ViewGroup.children(): List<View> = (0 until childCount).map(::getChildAt)

    /** The market cards a list screen built into its mainContainer. */
    private fun Activity.cards(): List<View> = findViewById<LinearLayout>(R.id.mainContainer).children()

    /**
     * first throws if no card carries that name, which fails the test plainly.
     */
    private fun Activity.card(name: String) = cards().first { it.text(R.id.gamename1) == name }

    /** The intent a click on [id] started, taken off the list of started ones; null if it started none. */
    private fun Activity.clickStarts(id: Int): Intent? {
        findViewById<View>(id).performClick()
        // nextStartedActivity removes the intent it returns, so consecutive clicks each see only
        // their own start.
        return shadowOf(this).nextStartedActivity
    }

    /**
     * shortClassName begins with a dot for classes in the app package, so the dot is stripped to
     * leave the bare class name.
     */
    private fun Intent.screen() = component!!.shortClassName.removePrefix(".")

    private fun Intent.extras(vararg keys: String) = keys.associateWith { getStringExtra(it) }

    /** The rows a RecyclerView laid out, once its adapter holds [count] items. */
    private fun Activity.rows(id: Int, count: Int): List<View> {
        val list = findViewById<RecyclerView>(id)
        waitUntil("$count rows") { (list.adapter?.itemCount ?: 0) == count }
        // Without a measure and layout pass the RecyclerView creates no child views, so a fixed
        // 1080 by 4000 size is forced.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.children()
    }

    /** The chart's rows (the header first), each cell as its visible texts and its colour. */
    private fun Activity.chartRows(): List<List<Pair<String, Int>>> =
        findViewById<LinearLayout>(R.id.recycler_view).children().map { row ->
            (row as ViewGroup).children().map { cell ->
                val shown = (cell as ViewGroup).children().filter { it.visibility == View.VISIBLE }.map { it as TextView }
                // The colour comes from the last visible text of the cell, which
                // chartDrawsTheRedJodisInRed relies on.
                shown.joinToString(" ") { it.text } to shown.last().currentTextColor
            }
        }

    /** The chart's day cells, once the rows holding [expected] have come in. */
    private fun Activity.chartDays(vararg expected: String): Map<String, Int> {
        // Drops the header row and each row's first (date) cell. For texts that repeat, toMap
        // keeps the last cell's colour.
        val days = { chartRows().drop(1).flatMap { it.drop(1) }.toMap() }
        // The wait checks only that the named cells are present, since the chart may still be
        // filling.
        waitUntil("the chart") { days().keys.containsAll(expected.toList()) }
        return days()
    }

    /**
     * Logs in and opens the home screen once the settings are stored, as the splash leaves them;
     * [beforeStart] runs between its creation and its start.
     */
    private fun openHome(beforeStart: () -> Unit = {}): MainActivity {
        // Granting POST_NOTIFICATIONS keeps a permission prompt from blocking the home screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        logIn()
        Settings.fetch()
        // The home text note marks that the settings fetch has been stored, as the splash would
        // leave it.
        waitUntil("the settings") { session.getTextNotes().contains("home") }
        // Only create runs here, so beforeStart can change backend data between the creation-time
        // session check and the fetch made on start.
        homeShown = Robolectric.buildActivity(MainActivity::class.java).create()
        beforeStart()
        homeShown.start().postCreate(null).resume().visible()
        val home = homeShown.get()
        // Four main markets come from the backend, and the wait ensures the cards have been built.
        waitUntil("the main markets") { home.cards().size == 4 }
        return home
    }

    /**
     * Set by openHome so tests can drive the lifecycle of the same home instance afterwards.
     */
    private lateinit var homeShown: ActivityController<MainActivity>

    // ------------------------------------------------------------------ jobs

    @Test
    fun homeShowsWalletNoticeAndMainMarketsAndOpensTheOtherScreens() {
        atLocalTime(12)
        backend.users.getValue(demoMobile).wallet = 750
        // At noon NOON DAY has not opened at 13:00, yet its card shows RUNNING with the result set
        // here.
        backend.setResult("102", "370-04-220")
        val home = openHome()
        waitUntil("the wallet") { home.text(R.id.points) == "750" }
        assertEquals("Welcome! Results are declared every day on time.", home.text(R.id.mtext))
        assertEquals(listOf("DAWN BAZAR", "NOON DAY", "EVENING MAIN", "NIGHT BAZAR"), home.cards().map { it.text(R.id.gamename1) })
        val noon = home.card("NOON DAY")
        assertEquals(listOf("370-04-220", "01:00 PM", "03:00 PM", "RUNNING"),
            listOf(R.id.result, R.id.time1, R.id.time2, R.id.availble).map { noon.text(it) })

        // Each click's started intent is taken in turn. A null name would mean the click started
        // nothing.
        val opened = listOf(R.id.starlinenew, R.id.galinew, R.id.timetabletxt, R.id.section24, R.id.section10, R.id.whatsapp, R.id.b4)
            .map { home.clickStarts(it)?.screen() }
        assertEquals(listOf("MMAPPSStarline", "MMAPPSGaliDesawar", "MMAPPSTimetable", "Notification", "MMAPPSHowPlay",
            "MMAPPSContactus", "GameRatesActivity"), opened)
    }

    @Test
    fun homeShownAgainShowsTheNewBalanceAndFetchesTheMarketsEveryMinute() {
        atLocalTime(12)
        backend.users.getValue(demoMobile).wallet = 990
        // Created, Home shows the session check's 990; the fetch made on starting it answers 1000
        // and has landed once Home shows that, so no late answer of it follows the next one.
        val home = openHome { backend.users.getValue(demoMobile).wallet = 1000 }
        waitUntil("the wallet") { home.text(R.id.points) == "1000" }
        homeShown.pause().stop()
        backend.users.getValue(demoMobile).wallet = 930
        // Cards are rebuilt on each fetch, so an identity check against this card detects the new
        // fetch.
        val cardBefore = home.card("NOON DAY")
        homeShown.restart().start().resume()
        waitUntil("the new balance") { home.text(R.id.points) == "930" }
        // The markets fetched on showing Home are in before the result changes.
        waitUntil("the markets fetched again") { home.card("NOON DAY") !== cardBefore }

        backend.setResult("102", "370-04-220")
        // Idling one minute triggers the periodic market fetch that picks up the new result.
        idleFor(60_000)
        waitUntil("the new result") { home.card("NOON DAY").text(R.id.result) == "370-04-220" }
    }

    @Test
    fun marketPlayIconOpensTilesAndEachTileItsBidScreen() {
        atLocalTime(12)
        val home = openHome()
        home.card("NOON DAY").findViewById<View>(R.id.playyicon).performClick()
        val stage = follow(home)
        assertEquals("GameStage", stage.javaClass.simpleName)
        assertEquals("NOON DAY", stage.text(R.id.namee))
        // The jodi-related tiles stay visible on a main market stage, unlike on starline.
        assertTrue(listOf(R.id.img5, R.id.img6, R.id.img7).all { stage.findViewById<View>(it).visibility == View.VISIBLE })

        val single = stage.clickStarts(R.id.single)!!
        assertEquals("SingleDigitActivity", single.screen())
        assertEquals(mapOf("game" to "1", "code" to "102", "gamename" to "NOON DAY", "opentime" to "13:00",
            "closetime" to "15:00", "disable" to "enable", "starlines" to "no"),
            single.extras("game", "code", "gamename", "opentime", "closetime", "disable", "starlines"))
        // Each tile sends its own game number: jodi 2, single panna 3, triple panna 5, red jodi 1,
        // and 6 for GameFinalActivity.
        val tiles = listOf(R.id.img7, R.id.img2, R.id.img4, R.id.img77, R.id.img5).map { stage.clickStarts(it)!! }
        assertEquals(listOf("JodiDigitActivity" to "2", "SinglePannaActivity" to "3", "TriplePannaActivity" to "5",
            "RedJodiActivity" to "1", "GameFinalActivity" to "6"), tiles.map { it.screen() to it.getStringExtra("game") })
        assertTrue(tiles.all { it.getStringExtra("code") == "102" })
    }

    @Test
    fun starlineMarketOpensGameStageInStarlineModeWithoutTheTilesStarlineLacks() {
        atLocalTime(12)
        logIn()
        val starline = open(MMAPPSStarline::class.java)
        waitUntil("the starline markets") { starline.cards().size == 4 }
        assertEquals(listOf("STAR SOON", "STAR 12:00 PM", "STAR 04:00 PM", "STAR 08:00 PM"), starline.cards().map { it.text(R.id.gamename1) })
        starline.card("STAR 04:00 PM").findViewById<View>(R.id.playyicon).performClick()
        val stage = follow(starline)
        assertEquals("STAR 04:00 PM", stage.text(R.id.namee))
        val hidden = listOf(R.id.img5, R.id.img6, R.id.img7, R.id.extra, R.id.extra2, R.id.layoutt, R.id.layoutt2, R.id.layoutt3)
        // These tiles are GONE on a starline stage, while jodilayout is only INVISIBLE and so
        // still takes its space.
        assertTrue(hidden.all { stage.findViewById<View>(it).visibility == View.GONE })
        assertEquals(View.INVISIBLE, stage.findViewById<View>(R.id.jodilayout).visibility)

        val single = stage.clickStarts(R.id.single)!!
        assertEquals("SingleDigitActivity", single.screen())
        // The starline card for STAR 04:00 PM passes code 203 and starlines yes to the bid screen.
        assertEquals(mapOf("code" to "203", "starlines" to "yes", "game" to "1"), single.extras("code", "starlines", "game"))
    }

    @Test
    fun galiMarketOpensItsStageAndItsLeftRightAndJodiTiles() {
        atLocalTime(12)
        logIn()
        val gali = open(MMAPPSGaliDesawar::class.java)
        waitUntil("the gali markets") { gali.cards().size == 3 }
        gali.card("GALI NOON").findViewById<View>(R.id.playyicon).performClick()
        val stage = follow(gali)
        assertEquals("GGameStageActivity", stage.javaClass.simpleName)
        assertEquals("GALI NOON", stage.text(R.id.namee))

        val keys = arrayOf("game", "code", "gali", "digit_left_right", "opentime", "disable")
        val left = stage.clickStarts(R.id.single)!!
        assertEquals("SingleDigitActivity", left.screen())
        // The single tile on the gali stage carries digit_left_right left, while img2 below
        // carries right with game 3.
        assertEquals(mapOf("game" to "1", "code" to "302", "gali" to "yes", "digit_left_right" to "left",
            "opentime" to "14:00", "disable" to "enable"), left.extras(*keys))
        assertEquals(listOf("3", "right"), stage.clickStarts(R.id.img2)!!.let { listOf(it.getStringExtra("game"), it.getStringExtra("digit_left_right")) })
        val jodi = stage.clickStarts(R.id.img7)!!
        assertEquals(listOf("JodiDigitActivity", "302", "yes"), listOf(jodi.screen(), jodi.getStringExtra("code"), jodi.getStringExtra("gali")))
    }

    @Test
    fun resultChartShowsMainAndStarlineResultsByWeek() {
        atLocalTime(12)
        val home = openHome()
        home.card("EVENING MAIN").findViewById<View>(R.id.chart).performClick()
        val chart = follow(home)
        assertEquals("EVENING MAIN CHART", chart.text(R.id.name))
        // The wait covers three day cells, each joining a panna, a jodi and a panna with spaces.
        chart.chartDays("157 30 389", "444 27 359", "100 12 246")
        val rows = chart.chartRows()
        assertEquals(listOf("Date", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), rows[0].map { it.first })
        // Every week row has 8 cells, the date plus seven days.
        assertEquals(listOf(8), rows.drop(1).map { it.size }.distinct())

        val star = open(ChartActivity::class.java, "gamename" to "STAR 12:00 PM", "gamecode" to "202", "gtype" to "star")
        // Starline cells show a panna and one digit, so they join to two parts.
        star.chartDays("689 3", "367 6", "356 4")
    }

    @Test
    fun chartListShowsTheMarketsAndOpensTheirJodiAndPanelCharts() {
        logIn()
        val list = open(ChartsssActivity::class.java)
        val rows = list.rows(R.id.recycler_view, 4)
        assertEquals(listOf("DAWN BAZAR", "NOON DAY", "EVENING MAIN", "NIGHT BAZAR"), rows.map { it.text(R.id.gamename) })
        rows[1].findViewById<View>(R.id.jodis).performClick()
        val jodi = shadowOf(list).nextStartedActivity
        // The jodi chart passes its name under gamename, while the panel chart below uses
        // gamenames.
        assertEquals("webactivity" to "NOON DAY", jodi.screen() to jodi.getStringExtra("gamename"))
        rows[2].findViewById<View>(R.id.panels).performClick()
        val panel = shadowOf(list).nextStartedActivity
        assertEquals("webactivity" to "EVENING MAIN", panel.screen() to panel.getStringExtra("gamenames"))
    }

    @Test
    fun gameRatesShowTheStandInRates() {
        logIn()
        val rates = open(GameRatesActivity::class.java, "games" to "0")
        // The first rate is awaited because the rates arrive by fetch, after which the rest are
        // read at once.
        waitUntil("the rates") { rates.text(R.id.put1) == "10 - 95" }
        assertEquals(listOf("10 - 950", "10 - 1500", "10 - 3000", "10 - 100000"), listOf(R.id.put2, R.id.put3, R.id.put4, R.id.put7).map { rates.text(it) })
        assertEquals(listOf("10 - 95", "10 - 950"), listOf(R.id.put11, R.id.put33).map { rates.text(it) })
        assertEquals(listOf("10 - 95", "10 - 1500", "10 - 3000", "10 - 7000"), listOf(R.id.put9, R.id.put10, R.id.put111, R.id.put12).map { rates.text(it) })
    }

    @Test
    fun timeTableListsEveryMarketWithItsTimes() {
        atLocalTime(12)
        val home = openHome()
        home.click(R.id.timetabletxt)
        val table = follow(home)
        // The time table lists 11 markets across main, starline and gali, in the order the indices
        // below assume.
        val rows = table.rows(R.id.recycler_view, 11)
        assertEquals(listOf("NOON DAY", "01:00 PM", "03:00 PM"), listOf(R.id.gamename, R.id.jodis, R.id.panels).map { rows[1].text(it) })
        assertEquals(listOf("STAR 04:00 PM", "04:00 PM"), listOf(R.id.gamename, R.id.jodis).map { rows[6].text(it) })
        assertEquals("DESAWAR NIGHT", rows[10].text(R.id.gamename))
    }

    @Test
    fun howToPlayOpensFromTheDrawer() {
        val home = openHome()
        home.click(R.id.section10)
        val howTo = follow(home)
        assertEquals("How To Play", howTo.text(R.id.howtoplaytext))
        assertEquals("How to Deposit Video", howTo.text(R.id.submit1))
    }

    @Test
    fun contactUsShowsTheNumbersFromSettingsAndOpensTheChat() {
        val home = openHome()
        home.click(R.id.section11)
        val contact = follow(home)
        // call and call2 show the same number taken from settings.
        assertEquals(listOf("9000000001", "9000000001", "9000000002"), listOf(R.id.call, R.id.call2, R.id.whatsapp).map { contact.text(it) })
        assertEquals("ChatActivity", contact.clickStarts(R.id.chat)!!.screen())
    }

    @Test
    fun notificationSettingsKeepEachSwitch() {
        val home = openHome()
        home.click(R.id.section24)
        val settings = follow(home)
        // Switching on shows a toast, and each switch is stored in the session as 1 when on and
        // empty when off.
        settings.click(R.id.switchButton)
        assertEquals("Notification ON", toast())
        settings.click(R.id.switchButton3)
        assertEquals(listOf("1", "", "1"), listOf(session.getMainnotification(), session.getGalinotification(), session.getStarnotification()))
        // A new instance must restore each switch from the session, leaving the middle one off.
        val again = open(Notification::class.java)
        assertEquals(listOf(true, false, true),
            listOf(R.id.switchButton, R.id.switchButton2, R.id.switchButton3).map { again.findViewById<CompoundButton>(it).isChecked })
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun timeGatesOfThePlayIconAndTheTiles() {
        atLocalTime(16)
        // At 16:00 market 103 (15:30 to 17:00) is past its opening but still open, while NOON DAY
        // has closed at 15:00.
        backend.setMarketTimes("103", "15:30", "17:00")
        // An inactive market shows CLOSED and refuses play, just like one past its close.
        backend.market("104").isactive = false
        val home = openHome()
        for (closed in listOf("NOON DAY", "NIGHT BAZAR")) {
            val card = home.card(closed)
            assertEquals("CLOSED", card.text(R.id.availble))
            card.findViewById<View>(R.id.playyicon).performClick()
            assertEquals("Time Up !", toast())
            assertNull(shadowOf(home).nextStartedActivity)
        }

        home.card("EVENING MAIN").findViewById<View>(R.id.playyicon).performClick()
        val stage = follow(home)
        // Once the market has opened, the single digit tile still opens but passes disable, while
        // the jodi tile starts nothing.
        assertEquals("disable", stage.clickStarts(R.id.single)!!.getStringExtra("disable"))
        assertNull(stage.clickStarts(R.id.img7))
        assertEquals("Time Up !", toast())
    }

    @Test
    fun chartDrawsTheRedJodisInRed() {
        atLocalTime(12)
        logIn()
        val gali = open(MMAPPSGaliDesawar::class.java)
        waitUntil("the gali markets") { gali.cards().size == 3 }
        gali.card("GALI NOON").findViewById<View>(R.id.chart).performClick()
        // Red jodis are drawn in Color.RED and others in black, as read from each cell's last
        // visible text.
        val cells = follow(gali).chartDays("31", "00", "05", "24")
        assertEquals(listOf(Color.RED, Color.RED, Color.RED, Color.BLACK, Color.BLACK),
            listOf("00", "05", "83", "04", "13").map(cells::getValue))
    }
}
