/*
 * Exercises the panna bid screens reached from a market's GameStage tiles: single, double and
 * triple panna entry, the SP and DP motors that expand digits into pannas, and the two digit panna
 * screen. Every test logs in at 10:00. tile() opens GameStage with market extras and follows the
 * tapped tile, and add() enters one row. submit() confirms and returns the single recorded bid,
 * which assertBid checks against the request body, the total and the 1000-point wallet.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import backend.Bid
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The typed, motor and two digit panna bid screens, each opened from
 * its GameStage tile at 10:00, before the market opens at 12:00.
 */
class PannaScreensTest : AppTest() {

    @Before
    fun logInAt10() {
        atLocalTime(10, 0)
        logIn()
    }

    /** Opens GameStage for market [code] as the home screen does, taps [tile] and opens its screen. */
    private fun tile(tile: Int, code: String = "101", starlines: String = "no"): Activity {
        val stage = open(GameStage::class.java, "gamename" to "DAWN BAZAR", "gamecode" to code,
            "opentime" to "12:00", "closetime" to "18:00", "starlines" to starlines)
        stage.click(tile)
        return follow(stage)
    }

    private fun Activity.add(entry: String, points: String) {
        type(R.id.edittext1, entry)
        type(R.id.edittext2, points)
        click(R.id.addbutton)
    }

    /** The pannas of the rows listed so far. */
    private fun Activity.rows(): List<String> = findViewById<LinearLayout>(R.id.parent_layout).let { rows ->
        (0 until rows.childCount).map { ((rows.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
    }

    /** Opens the confirm panel, confirms, and returns the bid the stand-in recorded. */
    private fun Activity.submit(confirm: Int): Bid {
        click(R.id.runsbutton)
        click(confirm)
        // Both conditions are needed: the toast alone could arrive before the backend holds the
        // bid, and single() below fails on zero or several bids.
        waitUntil("the bid") { backend.bids(demoMobile).isNotEmpty() && toast() == "Successfully Bid !" }
        return backend.bids(demoMobile).single()
    }

    private fun assertBid(bid: Bid, type: String, game: String, values: String, points: String, total: Int) {
        assertEquals(listOf(type, game, values, points),
            listOf("bid_type", "game", "values", "points").map { bid.body.getString(it) })
        assertEquals(total, bid.total)
        // Every test starts with 1000 points, so the wallet after the bid is 1000 minus the total.
        assertEquals(1000 - total, wallet())
    }

    @Test
    fun singlePannaBid() {
        val screen = tile(R.id.img2)
        screen.add("120", "50")
        screen.add("389", "20")
        // Values and points are comma lists in row order, each with a trailing comma; the total is
        // 50+20 = 70.
        assertBid(screen.submit(R.id.confirm), "single_pana", "3", "120,389,", "50,20,", 70)
    }

    @Test
    fun doublePannaBid() {
        val screen = tile(R.id.img3)
        screen.add("550", "30")
        assertBid(screen.submit(R.id.confirm), "double_pana", "4", "550,", "30,", 30)
    }

    @Test
    fun triplePannaBidOnAStarline() {
        val screen = tile(R.id.img4, code = "201", starlines = "yes")
        screen.add("777", "40")
        val bid = screen.submit(R.id.confirm)
        // Market 201 as a starline posts to /star-play/. At 10:00, before the 12:00 open, the
        // session is open.
        assertEquals(listOf("/star-play/", "open"), listOf(bid.path, bid.body.getString("open_close")))
        assertBid(bid, "tripple_pana", "5", "777,", "40,", 40)
    }

    @Test
    fun spMotorBid() {
        val screen = tile(R.id.img9)
        screen.add("1234", "10")
        // Motor digits 1234 give every ascending three-digit choice, C(4,3) = 4 pannas, at 10
        // points each: 40.
        assertBid(screen.submit(R.id.bbb1), "single_pana", "3", "123,124,134,234,", "10,10,10,10,", 40)
    }

    @Test
    fun dpMotorBid() {
        val screen = tile(R.id.img10)
        screen.add("123", "10")
        // The DP motor on 123 gives each panna with one repeated digit from the set, 6 in all with
        // triples left out: 60.
        assertBid(screen.submit(R.id.bbb1), "double_pana", "4", "112,113,122,133,223,233,", "10,".repeat(6), 60)
    }

    @Test
    fun twoDigitPanaBid() {
        val screen = tile(R.id.img88)
        screen.add("12", "10")
        val bid = screen.submit(R.id.bbb1)
        // The pair 12 yields 8 single pannas (120 and 123-129) and 2 double ones (112, 122): 80+20
        // = 100. They go out in one body carrying both halves and two legs.
        assertEquals(listOf("120,123,124,125,126,127,128,129", "112,122", 80, 20),
            listOf("valuesSP", "valuesDP", "totalSP", "totalDP").map { bid.body.get(it) })
        assertBid(bid, "spdptp", "2", "112,120,122,123,124,125,126,127,128,129,", "10,".repeat(10), 100)
        assertEquals(listOf("single_pana", "double_pana"), bid.legs.map { it.type })
    }

    @Test
    fun onlyListedPannasAreTaken() {
        val single = tile(R.id.img2)
        for (entry in listOf("111", "210", "12")) {          // a triple, digits out of order, too short
            single.add(entry, "10")
            assertEquals("Fill Panna Properly", toast())
        }
        single.add("128", "")
        assertEquals("Fill Amount", toast())
        // None of the refused entries left a row.
        assertEquals(emptyList<String>(), single.rows())
        val double = tile(R.id.img3)
        for (entry in listOf("120", "001", "100")) double.add(entry, "10")
        // 120 is a single panna and 001 is not a listed form, so only 100, with its zeros sorted
        // last, is added.
        assertEquals(listOf("100"), double.rows())
    }

    @Test
    fun minimumMaximumAndWallet() {
        backend.users.getValue(demoMobile).wallet = 20000      // above the maximum bid, 10000
        val screen = tile(R.id.img2)
        waitUntil("the settings") { session.getMaxbid() == 10000 }
        screen.add("120", "5")
        assertEquals("Minimum Point Bid is 10 Rs", toast())
        screen.add("120", "10001")
        assertEquals("Maximum Point Bid is 10000 Rs", toast())
        screen.add("120", "20001")
        // 20001 is also above the maximum, yet the wallet message wins, so the wallet check runs
        // before the maximum check. 10001 fitted the 20000 wallet and hit the maximum instead.
        assertEquals("Wallet Balance is low", toast())
        screen.add("120", "10")
        screen.add("123", "10000")
        // Each row is checked on its own, and 10+10000 = 10010 is within the 20000 wallet.
        assertEquals(listOf("120", "123"), screen.rows())
        backend.users.getValue(demoMobile).wallet = 10000      // the next screen reads the wallet anew
        val motor = tile(R.id.img9)
        motor.add("12345", "1001")                               // ten pannas: 10010 in all
        assertEquals(10, motor.rows().size)
        ShadowToast.reset()
        motor.click(R.id.runsbutton)
        // The total is checked at the confirm press. 10×1001 = 10010 is over the 10000 wallet, so
        // the confirm panel stays hidden.
        assertEquals("Wallet Balance is low", toast())
        assertEquals(View.GONE, motor.findViewById<View>(R.id.visible1).visibility)
    }

    @Test
    fun pannaSets() {
        val sp = SpCommonActivity()
        // The flattened SP table holds the same pannas as the listed single pannas, and the DP
        // table matches the double pannas, ignoring order and duplicates.
        assertEquals(sp.combinationTable1.flatMap { it.toList() }.toSet(), TriplePannaActivity.singlePannas.toSet())
        assertEquals(sp.combinationTable2.flatMap { it.toList() }.toSet(), TriplePannaActivity.doublePannas.toSet())
        assertEquals(listOf(120, 90), listOf(TriplePannaActivity.singlePannas.size, TriplePannaActivity.doublePannas.size))
        val motor = tile(R.id.img9)
        motor.add("3201", "10")
        // 3201 is read as a set of digits with 0 sorted last, so its four choices are written 120,
        // 123, 130 and 230.
        assertEquals(listOf("120", "123", "130", "230"), motor.rows())
        val two = tile(R.id.img88)
        two.add("55", "10")
        // Two digit 55 lists every panna holding 55: 155-455, 550 and 556-559. A single digit is
        // refused below.
        assertEquals(listOf("155", "255", "355", "455", "550", "556", "557", "558", "559"), two.rows())
        two.add("5", "10")
        assertEquals("Fill Panna Properly", toast())
    }
}
