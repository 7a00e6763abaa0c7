/*
 * Robolectric tests that drive each bid screen as a user would and check what reaches the backend.
 * Each screen is opened by tapping a tile on a GameStage. The test then types numbers and amounts
 * and submits. It asserts the request the backend records, the points shown and the wallet left;
 * the wallet figures imply a starting balance of 1000. All tests share the backend, the session,
 * the logged-in user demoMobile and a clock moved with atLocalTime. Order matters: stage() must
 * finish fetching settings before a tile is tapped, and a bid is read only after waitUntil sees it
 * recorded.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import backend.Bid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The SP/DP/TP, panna family, family jodi, jodi bulk, red jodi and cycle jodi bids, each opened
 * from its GameStage tile as a market card opens it, against the stand-in (market 101 opens at
 * 12:00 and closes at 14:00; the tests run at 10:00 unless they move the clock).
 */
class JodiAndFamilyBidsTest : AppTest() {

    /**
     * Runs before every test: logged in at 10:00, two hours before market 101 opens, so both the
     * open and the close session still take bids.
     */
    @Before
    fun beforeOpening() {
        logIn()
        atLocalTime(10, 0)
        backend.setMarketTimes("101", "12:00", "14:00")
    }

    /**
     * Opens market [code]'s GameStage with the extras a market card gives, lets it fetch the
     * settings (bids of 10 to 10000), and taps [tile].
     */
    private fun stage(tile: Int, code: String = "101", starlines: String = "no"): Activity {
        // The market record supplies the name and hours that a market card passes along as intent
        // extras.
        val m = backend.market(code)
        val stage = open(GameStage::class.java, "gamename" to m.name, "gamecode" to code,
            "opentime" to m.openhr, "closetime" to m.closehr, "starlines" to starlines)
        // A maximum bid of 10000 in the session marks the settings fetch as landed, so later limit
        // checks compare against 10 and 10000.
        waitUntil("the settings") { session.getMaxbid() == 10000 }
        // Draining the started-activity queue leaves it holding only what the tile tap starts,
        // which follow() and startedFrom() then read.
        while (shadowOf(stage).nextStartedActivity != null) continue
        // Toasts shown while the stage loads are cleared, so toast() after this returns what the
        // tile or the screen showed.
        ShadowToast.reset()
        stage.click(tile)
        return stage
    }

    /** The bid screen that [tile] opens. */
    private fun screen(tile: Int, code: String = "101", starlines: String = "no") = follow(stage(tile, code, starlines))

    /**
     * Waits for a recorded bid, then single() fails the test if more than one was recorded.
     */
    private fun placed(): Bid {
        waitUntil("the bid") { backend.bids(demoMobile).isNotEmpty() }
        return backend.bids(demoMobile).single()
    }

    /**
     * Reads one request field as text, so a field such as game compares as "5" whatever type the
     * body holds.
     */
    private fun Bid.f(name: String) = body.get(name).toString()

    /** Types [number] and [amount] and taps Add, on the SP/DP/TP and family screens. */
    private fun Activity.add(number: String, amount: String) {
        // The number goes in edittext1 and the amount in edittext2; only Add makes the screen list
        // the result.
        type(R.id.edittext1, number)
        type(R.id.edittext2, amount)
        click(R.id.addbutton)
    }

    /** The first cell of each row in [list]: the numbers the screen lists. */
    private fun Activity.rows(list: Int = R.id.parent_layout): List<String> {
        val parent = findViewById<ViewGroup>(list)
        // Each row is a ViewGroup whose first child is the TextView with the number; the casts
        // fail if a row is laid out otherwise.
        return (0 until parent.childCount).map { ((parent.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    /** Taps the delete cell (the last cell) of the row listing [number]. */
    private fun Activity.delete(number: String) {
        val parent = findViewById<ViewGroup>(R.id.parent_layout)
        // first() throws if no row lists the number, so deleting an unlisted number fails the
        // test.
        val row = (0 until parent.childCount).map { parent.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text.toString() == number }
        // The delete cell is taken as the row's last child, whatever the row's width.
        row.getChildAt(row.childCount - 1).performClick()
    }

    /** Clicks [id] and gives the toast it showed, or null. */
    private fun Activity.tap(id: Int): String? {
        // Resetting first means a toast left from an earlier action is never returned as this
        // click's result.
        ShadowToast.reset()
        click(id)
        return toast()
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun spDpTpBidsTheDigitsSinglesDoublesAndTriple() {
        // Digit 1 lists 12 single, 9 double and 1 triple pannas; 22 rows at 10 give the 220
        // points.
        val screen = screen(R.id.img11)
        screen.add("1", "10")
        assertEquals("220", screen.text(R.id.points))
        // With check3 off, adding again drops the triple 777. Deleting the double 100 then leaves
        // 12 singles and 8 doubles at 10, which is 200.
        screen.findViewById<CheckBox>(R.id.check3).isChecked = false
        screen.click(R.id.addbutton)
        screen.delete("100")
        assertEquals("200", screen.text(R.id.points))
        screen.click(R.id.runsbutton)
        screen.click(R.id.confirm)

        val bid = placed()
        assertEquals("/play/", bid.path)
        assertEquals("spdptp", bid.f("bid_type"))
        // Game "5" and session "open" are what this screen sends at 10:00 with the spinner
        // untouched.
        assertEquals("5", bid.f("game"))
        assertEquals("open", bid.f("open_close"))
        assertEquals("128,137,146,236,245,290,380,470,489,560,579,678", bid.f("valuesSP"))
        assertEquals(List(12) { "10" }.joinToString(","), bid.f("amountSP"))
        assertEquals("119,155,227,335,344,399,588,669", bid.f("valuesDP"))
        assertEquals("", bid.f("valuesTP"))
        assertEquals(listOf("120", "80", "0"), listOf(bid.f("totalSP"), bid.f("totalDP"), bid.f("totalTP")))
        assertEquals(200, bid.total)
        // 1000 less the 200 bid.
        assertEquals(800, wallet())
        waitUntil("the success toast") { toast() == "Successfully Bid !" }
    }

    @Test
    fun uncheckingAKindTakesItsListedPannasOffTheBid() {
        val screen = screen(R.id.img11)
        screen.add("1", "10")
        // Unchecking updates the points without another Add: 220 less the 9 doubles at 10 gives
        // 130, leaving 120 singles and the 10 triple.
        screen.findViewById<CheckBox>(R.id.check2).isChecked = false
        assertEquals("130", screen.text(R.id.points))
        screen.click(R.id.runsbutton)
        screen.click(R.id.confirm)

        val bid = placed()
        assertEquals("", bid.f("valuesDP"))
        assertEquals(listOf("120", "0", "10"), listOf(bid.f("totalSP"), bid.f("totalDP"), bid.f("totalTP")))
        assertEquals(870, wallet())
    }

    @Test
    fun cycleFamilyAndRedJodisTakeTheChosenSession() {
        // At 11:58 every screen is created before opening, so each still offers the open session.
        atLocalTime(11, 58)
        val cycle = screen(R.id.img55)
        // Spinner position 1 is the close session, as the final assert on open_close shows.
        cycle.findViewById<Spinner>(R.id.spinner1).setSelection(1, false)
        cycle.type(R.id.edittext1, "12")
        cycle.type(R.id.edittext3, "3")
        cycle.type(R.id.edittext2, "10")
        cycle.click(R.id.addbutton)
        cycle.click(R.id.runsbutton)
        val familyClose = screen(R.id.img13)
        familyClose.findViewById<Spinner>(R.id.spinner1).setSelection(1, false)
        familyClose.add("21", "10")
        familyClose.click(R.id.runsbutton)
        val familyOpen = screen(R.id.img13)
        familyOpen.add("21", "10")
        familyOpen.click(R.id.runsbutton)
        val red = screen(R.id.img77)
        red.findViewById<Spinner>(R.id.spinner1).setSelection(1, false)
        red.type(R.id.edit0, "10")
        red.click(R.id.addbutton)

        // Once the market has opened only Close bids are taken.
        atLocalTime(12, 1)
        // This screen's refusal reads "Time Up!" without the space the other screens use.
        assertEquals("Time Up!", familyOpen.tap(R.id.confirm))
        cycle.click(R.id.buttonOk)
        // Waiting for each bid before the next confirm keeps the count an exact check of which
        // submit went through.
        waitUntil("the cycle jodi bid") { backend.bids(demoMobile).size == 1 }
        familyClose.click(R.id.confirm)
        waitUntil("the family jodi bid") { backend.bids(demoMobile).size == 2 }
        red.click(R.id.buttonOk)
        waitUntil("the red jodi bid") { backend.bids(demoMobile).size == 3 }
        assertEquals(listOf("close", "close", "close"), backend.bids(demoMobile).map { it.f("open_close") })
    }

    @Test
    fun pannaFamilyBidsTheFamilyOfTheLastPannaOnStarline() {
        // Market 202 with starlines "yes" sends bids to the starline path with gid set.
        val screen = screen(R.id.img14, code = "202", starlines = "yes")
        screen.add("123", "10")
        screen.add("112", "10")
        // 112's family is 112, 117, 126, 167, 266 and 667. Unchecking check1 takes off the singles
        // 126 and 167, leaving four doubles at 10, which is 40.
        screen.findViewById<CheckBox>(R.id.check1).isChecked = false
        assertEquals(listOf("112", "117", "266", "667"), screen.rows())
        assertEquals("40", screen.text(R.id.points))
        screen.click(R.id.runsbutton)
        screen.click(R.id.confirm)

        val bid = placed()
        assertEquals("/star-play/", bid.path)
        assertEquals("202", bid.f("gid"))
        assertEquals("spdptp", bid.f("bid_type"))
        // values and valuesDP end with a comma; amountDP does not.
        assertEquals("112,117,266,667,", bid.f("values"))
        assertEquals("112,117,266,667,", bid.f("valuesDP"))
        assertEquals("10,10,10,10", bid.f("amountDP"))
        assertEquals("", bid.f("valuesSP"))
        assertEquals(40, bid.total)
        assertEquals(960, wallet())
    }

    @Test
    fun familyJodiBidsTheEightJodisOfTheFamily() {
        val screen = screen(R.id.img13)
        // 80 points are eight jodis at 10, so only the last number's family counts. The cut pair
        // 05 would have ten.
        screen.add("05", "10")
        screen.add("21", "10")
        assertEquals("80", screen.text(R.id.points))
        // A second list, parent_layout1, must show the same rows as the first.
        assertEquals(screen.rows(), screen.rows(R.id.parent_layout1))
        screen.click(R.id.runsbutton)
        screen.click(R.id.confirm)

        val bid = placed()
        assertEquals("/play/", bid.path)
        assertEquals("jodi_digit", bid.f("bid_type"))
        assertEquals("5", bid.f("game"))
        // 21's digits and cuts (2 or 7, 1 or 6), in both orders, give these eight jodis, sorted.
        assertEquals("12,17,21,26,62,67,71,76,", bid.f("values"))
        assertEquals(List(8) { "10" }.joinToString(","), bid.f("points"))
        assertEquals("80", bid.f("total"))
        assertEquals(920, wallet())
    }

    @Test
    fun jodiBulkBidsEachJodiTypedWithTheAmountAboveIt() {
        val screen = screen(R.id.img12)
        // Typing a jodi into edittext2 lists it at once, with whatever amount edittext1 holds
        // then. Here 12 and 34 take 20 and 56 takes 30.
        screen.type(R.id.edittext1, "20")
        screen.type(R.id.edittext2, "12")
        screen.type(R.id.edittext2, "34")
        screen.type(R.id.edittext1, "30")
        screen.type(R.id.edittext2, "56")
        screen.delete("34")
        // Deleting 34 leaves 20 + 30.
        assertEquals("50", screen.text(R.id.points))
        screen.click(R.id.submitted)
        screen.click(R.id.buttonOk)

        val bid = placed()
        assertEquals("/play/", bid.path)
        assertEquals("jodi_digit", bid.f("bid_type"))
        // This screen sends game "2" where the family screens send "5".
        assertEquals("2", bid.f("game"))
        assertEquals("12,56,", bid.f("values"))
        assertEquals("20,30,", bid.f("points"))
        assertEquals(50, bid.total)
        assertEquals(950, wallet())
    }

    @Test
    fun redJodiBidsTheAmountsTypedAgainstTheRedJodis() {
        val screen = screen(R.id.img77)
        // The red fields map in order to the red jodis, so edit0, edit2 and edit19 are 00, 11 and
        // 99.
        screen.type(R.id.edit0, "10")
        screen.type(R.id.edit2, "20")
        screen.type(R.id.edit19, "30")
        screen.click(R.id.addbutton)
        // visible1 is the panel shown once bids are listed; refused() below checks it stays
        // hidden.
        assertTrue(screen.shown(R.id.visible1))
        screen.delete("11")
        // Adding again lists what the fields hold, without the deleted jodi.
        screen.click(R.id.addbutton)
        screen.click(R.id.buttonOk)

        val bid = placed()
        assertEquals("/play/", bid.path)
        assertEquals("jodi_digit", bid.f("bid_type"))
        assertEquals("1", bid.f("game"))
        assertEquals("00,99,", bid.f("values"))
        assertEquals("10,30,", bid.f("points"))
        assertEquals(40, bid.total)
        assertEquals(960, wallet())
    }

    @Test
    fun cycleJodiBidsEveryPairOfTheTwoDigitSets() {
        // The digit sets 12 and 345 pair every first digit with every second one: 2 × 3 = 6 jodis.
        val screen = screen(R.id.img55)
        screen.type(R.id.edittext1, "12")
        screen.type(R.id.edittext3, "345")
        screen.type(R.id.edittext2, "10")
        screen.click(R.id.addbutton)
        screen.click(R.id.runsbutton)
        screen.click(R.id.buttonOk)

        val bid = placed()
        assertEquals("/play/", bid.path)
        assertEquals("jodi_digit", bid.f("bid_type"))
        assertEquals("2", bid.f("game"))
        assertEquals("13,14,15,23,24,25,", bid.f("values"))
        assertEquals(List(6) { "10" }.joinToString(","), bid.f("points"))
        assertEquals(60, bid.total)
        assertEquals(940, wallet())

        // The digit-based jodi tile opens the same screen as game "3".
        val digitBased = shadowOf(stage(R.id.img33)).nextStartedActivity
        assertEquals(CycleJodiActivity::class.java.name, digitBased.component!!.className)
        assertEquals("3", digitBased.getStringExtra("game"))
    }

    @Test
    fun emptyOrOutOfLimitAmountsAddNothing() {
        val spDpTp = screen(R.id.img11)
        spDpTp.type(R.id.edittext1, "1")
        // Each amount is typed over the last one, and each tap must give its own refusal.
        for ((amount, refusal) in listOf("" to "Fill Amount", "5" to "Minimum Point Bid is 10 Rs", "10001" to "Maximum Point Bid is 10000 Rs")) {
            spDpTp.type(R.id.edittext2, amount)
            assertEquals(refusal, spDpTp.tap(R.id.addbutton))
        }
        // No refused Add may list anything.
        assertEquals("0", spDpTp.text(R.id.points))

        val familyJodi = screen(R.id.img13)
        familyJodi.type(R.id.edittext1, "21")
        familyJodi.type(R.id.edittext2, "5")
        // The family jodi screen words its minimum differently from the others.
        assertEquals("Minimum bid is ₹10", familyJodi.tap(R.id.addbutton))

        val bulk = screen(R.id.img12)
        // On the bulk screen the refusal comes from typing the jodi, with no tap, so toast() is
        // read directly.
        bulk.type(R.id.edittext2, "12")
        assertEquals("Fill Amount", toast())
        bulk.type(R.id.edittext1, "5")
        bulk.type(R.id.edittext2, "12")
        assertEquals("Minimum Point Bid is 10 Rs", toast())
        assertEquals("0", bulk.text(R.id.points))

        val red = screen(R.id.img77)
        // edit5 is the red field for 50; the limit is checked on Add.
        red.type(R.id.edit5, "10001")
        assertEquals("Maximum Point Bid is 10000 Rs", red.tap(R.id.addbutton))

        val cycle = screen(R.id.img55)
        cycle.type(R.id.edittext1, "1")
        cycle.type(R.id.edittext3, "2")
        assertEquals("Fill Amount", cycle.tap(R.id.addbutton))
        cycle.type(R.id.edittext2, "5")
        assertEquals("Minimum Point Bid is 10 Rs", cycle.tap(R.id.addbutton))
        assertEquals("0", cycle.text(R.id.points))

        // The maximum holds for each panna: the digit's 22 pannas at 500 are bid.
        backend.users.getValue(demoMobile).wallet = 20000
        val allowed = screen(R.id.img11)
        allowed.add("1", "500")
        allowed.click(R.id.runsbutton)
        allowed.click(R.id.confirm)
        // The total passes 10000 while each panna stays within it.
        assertEquals(11000, placed().total)
    }

    @Test
    fun aTotalOverTheWalletIsNotOfferedForConfirmation() {
        // Each refusal must come with the confirmation panel still hidden.
        fun refused(screen: Activity, submit: Int) {
            assertEquals("Wallet Balance is low", screen.tap(submit))
            assertFalse(screen.shown(R.id.visible1))
        }
        val spDpTp = screen(R.id.img11)
        // 22 pannas at 50 are 1100, above the 1000 wallet.
        spDpTp.add("1", "50")
        refused(spDpTp, R.id.runsbutton)

        // Panna 123's family is eight singles and jodi 21's family is eight jodis; 8 × 200 = 1600
        // for each.
        for ((tile, number) in listOf(R.id.img14 to "123", R.id.img13 to "21")) {
            val family = screen(tile)
            family.add(number, "200")
            refused(family, R.id.runsbutton)
        }

        val bulk = screen(R.id.img12)
        // Two jodis at 600 are 1200.
        bulk.type(R.id.edittext1, "600")
        bulk.type(R.id.edittext2, "12")
        bulk.type(R.id.edittext2, "34")
        refused(bulk, R.id.submitted)

        val cycle = screen(R.id.img55)
        // Six pairs at 200 are 1200.
        cycle.type(R.id.edittext1, "12")
        cycle.type(R.id.edittext3, "345")
        cycle.type(R.id.edittext2, "200")
        cycle.click(R.id.addbutton)
        refused(cycle, R.id.runsbutton)

        // Red jodi checks the wallet as it lists the amounts.
        val red = screen(R.id.img77)
        // 600 + 500 = 1100, refused at Add, before any row is listed.
        red.type(R.id.edit0, "600")
        red.type(R.id.edit1, "500")
        assertEquals("Wallet Balance is low", red.tap(R.id.addbutton))
        assertEquals(emptyList<String>(), red.rows())
        // No refusal in this test may reach the backend.
        assertTrue(backend.bids(demoMobile).isEmpty())
    }

    @Test
    fun tilesAndSubmitsFollowTheMarketTimes() {
        // Between opening and closing: the jodi and family jodi tiles are shut, the panna family
        // takes close bids only.
        atLocalTime(13, 0)
        // startedFrom reads the queue that stage() drained, so null means the tap started nothing.
        for (tile in listOf(R.id.img13, R.id.img12, R.id.img55, R.id.img33)) {
            val stage = stage(tile)
            assertEquals("Time Up !", toast())
            assertNull(startedFrom(stage))
        }
        val family = screen(R.id.img14)
        // A single spinner entry means close is the only session left.
        assertEquals(1, family.findViewById<Spinner>(R.id.spinner1).count)
        family.add("123", "10")
        family.click(R.id.runsbutton)
        family.click(R.id.confirm)
        // This is the one bid this test expects to be recorded.
        assertEquals("close", placed().f("open_close"))

        // A screen left open refuses an open bid from the opening, a jodi from the opening and any
        // bid from the closing.
        atLocalTime(11, 58)
        val openBid = screen(R.id.img14)
        openBid.add("123", "10")
        openBid.click(R.id.runsbutton)
        val bulk = screen(R.id.img12)
        bulk.type(R.id.edittext1, "10")
        bulk.type(R.id.edittext2, "12")
        bulk.click(R.id.submitted)
        // At exactly 12:00 the market counts as opened, so the open bid and the bulk jodi are
        // refused.
        atLocalTime(12, 0)
        assertEquals("Time Up !", openBid.tap(R.id.confirm))
        assertEquals("Time Up !", bulk.tap(R.id.buttonOk))
        atLocalTime(13, 58)
        val spDpTp = screen(R.id.img11)
        spDpTp.add("1", "10")
        spDpTp.click(R.id.runsbutton)
        // At exactly 14:00 the market counts as closed, even for a close bid confirmed on a screen
        // opened earlier.
        atLocalTime(14, 0)
        assertEquals("Time Up !", spDpTp.tap(R.id.confirm))
        for (tile in listOf(R.id.img11, R.id.img14, R.id.img77)) {
            val stage = stage(tile)
            assertEquals("Time Up !", toast())
            assertNull(startedFrom(stage))
        }
        // Only the 13:00 close bid went through.
        assertEquals(1, backend.bids(demoMobile).size)
    }

    @Test
    fun pannaListsFollowTheDigitSumAndTheCuts() {
        // Each digit lists its 12 single, 9 double and 1 triple pannas; the ten digits list every
        // panna once.
        val spDpTp = screen(R.id.img11)
        val listed = mutableListOf<String>()
        for (digit in 0..9) {
            spDpTp.add("$digit", "10")
            val rows = spDpTp.rows()
            // Every row's digit sum ends in the chosen digit, so each Add replaces the previous
            // digit's list. For example, 128 sums to 11 and lists under 1.
            assertTrue(rows.all { p -> p.sumOf { it - '0' } % 10 == digit })
            // The count of distinct digits marks the kind: 3 for singles, 2 for doubles, 1 for the
            // triple.
            assertEquals(listOf(12, 9, 1), (3 downTo 1).map { kind -> rows.count { it.toSet().size == kind } })
            listed += rows
        }
        // The ten lists together are the 220 pannas, with none repeated or missing. Zero-padded
        // strings sort in the same order that pannas was built in.
        assertEquals(pannas, listed.sorted())

        // A panna's family is every panna its digits give with any of them cut (d and d+5).
        val family = screen(R.id.img14)
        val seen = mutableSetOf<String>()
        for (panna in pannas) {
            // Every member of a family has the same family, because cutting twice returns the
            // digit. So pannas already covered are skipped.
            if (panna in seen) continue
            family.add(panna, "10")
            // The fold doubles the candidates at each digit. "123" gives 1 and 6, then 12, 17, 62,
            // 67, then eight strings, which ordered() turns into pannas such as "623" → "236".
            // Sets merge repeats, so 112 ends with six.
            val expected = panna.fold(listOf("")) { acc, c -> acc.flatMap { listOf(it + c, it + cut(c)) } }.map(::ordered).toSet()
            assertEquals(panna, expected, family.rows().toSet())
            // Equal sizes show that no panna is listed twice.
            assertEquals(expected.size, family.rows().size)
            seen += expected
        }
    }

    @Test
    fun jodiFamiliesRedJodisAndCyclesListTheirJodis() {
        // A jodi's family is its digits and their cuts both ways round; the doubles and the cut
        // pairs are families of their own.
        fun familyOf(j: String): Set<String> = when {
            j[0] == j[1] -> (0..9).map { "$it$it" }.toSet()
            // A jodi whose second digit is its first digit's cut, such as 05 or 61, takes all ten
            // cut pairs.
            j[1] == cut(j[0]) -> (0..9).map { "$it${cut('0' + it)}" }.toSet()
            else -> listOf(j[0], cut(j[0])).flatMap { x -> listOf(j[1], cut(j[1])).flatMap { y -> listOf("$x$y", "$y$x") } }.toSet()
        }
        val familyJodi = screen(R.id.img13)
        // All hundred jodis, from 00 to 99, must list their family.
        for (jodi in (0..99).map { "%02d".format(it) }) {
            familyJodi.add(jodi, "10")
            assertEquals(jodi, familyOf(jodi), familyJodi.rows().toSet())
        }

        // The twenty red jodi fields are the red cells of the jodi chart: the doubles and cut pairs.
        val red = screen(R.id.img77)
        // All twenty fields get 10, so every red jodi is listed, in field order.
        redFields.forEach { red.type(it, "10") }
        red.click(R.id.addbutton)
        assertEquals("00,05,11,16,22,27,33,38,44,49,50,55,61,66,72,77,83,88,94,99", red.rows().joinToString(","))

        // A cycle pairs each digit of the first set with each of the second; an empty set pairs none.
        val cycle = screen(R.id.img33)
        // img33 opens the cycle screen as game "3". The amount is typed first so that Add refuses
        // only for lack of pairs.
        cycle.type(R.id.edittext2, "10")
        cycle.type(R.id.edittext1, "09")
        cycle.type(R.id.edittext3, "90")
        cycle.click(R.id.addbutton)
        // First-set digits form the outer loop, and pairs of a digit with itself are kept, so 09
        // and 90 give 09, 00, 99, 90.
        assertEquals(listOf("09", "00", "99", "90"), cycle.rows())
        cycle.type(R.id.edittext3, "")
        assertEquals("No combinations found", cycle.tap(R.id.addbutton))
    }

    /**
     * The cut adds 5 modulo 10: '3' gives '8' and '7' gives '2'.
     */
    private fun cut(c: Char) = '0' + (c - '0' + 5) % 10

    /** A panna's digits in panna order, 0 counting as 10: "0", "1", "2" give "120". */
    private fun ordered(digits: String) = digits.toList().sortedBy { if (it == '0') 10 else it - '0' }.joinToString("")

    /** All 220 pannas: three digits in panna order. */
    private val pannas = (0..999).map { "%03d".format(it) }.filter { ordered(it) == it }

    /**
     * The order matches the red jodi order asserted above, so edit0 is 00 and edit19 is 99.
     */
    private val redFields = listOf(R.id.edit0, R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6,
        R.id.edit7, R.id.edit8, R.id.edit9, R.id.edit10, R.id.edit11, R.id.edit12, R.id.edit13, R.id.edit14,
        R.id.edit15, R.id.edit16, R.id.edit17, R.id.edit18, R.id.edit19)
}
