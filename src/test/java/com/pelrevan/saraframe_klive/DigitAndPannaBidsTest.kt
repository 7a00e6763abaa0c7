/*
 * Drives the bid screens for single digit, single digit bulk, SP/DP common and single/double pana
 * bulk through the same taps a user makes, then checks what reaches the backend. Each test opens
 * GameStage or GGameStageActivity with market extras and waits until the settings report a maximum
 * bid of 10000. It then taps a tile, follows the started activity, fills amounts and digits, and
 * submits through the confirm panel or button. placedBid waits for exactly one recorded bid, and
 * assertBody compares the posted form fields. The panna helpers at the end rebuild each expected
 * list from all 1000 three-digit numbers, so list contents and order are checked against an
 * independent computation.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import backend.Bid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Single digit (main, starline, gali), single digit bulk, SP/DP common and single/double pana
 * bulk: each screen opened from its tile on GameStage or GGameStageActivity, as the app opens it.
 */
class DigitAndPannaBidsTest : AppTest() {

    /** Logged in, at noon; the main market opens at 13:00, starline and gali at 14:00. */
    @Before
    fun marketsOpenAtOne() {
        // Time is pinned before the market times are set, so every test starts with market 101
        // still in its Open session.
        logIn()
        atLocalTime(12, 0)
        // Market 101 runs 13:00 to 15:00. Starline 202 and gali 301 have open and close both at
        // 14:00, so at noon they still take bids.
        backend.setMarketTimes("101", "13:00", "15:00")
        backend.setMarketTimes("202", "14:00", "14:00")
        backend.setMarketTimes("301", "14:00", "14:00")
    }

    // ------------------------------------------------------------------ one test per job

    @Test
    fun singleDigitMainPostsEveryRowToPlay() {
        // The two rows total 50 + 20 = 70 points, taken from the 1000 the wallet starts with. The
        // balance after the bid is therefore 930.
        val screen = viaStage(R.id.single)
        screen.addDigit("3", "50")
        screen.addDigit("7", "20")
        assertEquals("70", screen.text(R.id.points))
        screen.submit(R.id.runsbutton, R.id.confirm)

        val bid = placedBid()
        assertEquals("/play/", bid.path)
        // The values and points lists end with a trailing comma on this screen, while the bulk
        // screen below joins them without one.
        assertBody(bid, "bid_type" to "single_digit", "bid_type_ext" to "", "values" to "3,7,", "points" to "50,20,",
            "open_close" to "open", "gid" to "101", "game" to "1", "gali" to "no", "startline" to "")
        // legs.single() also asserts that the two rows went out as one leg, mapping each digit to
        // its points.
        assertEquals(mapOf("3" to 50, "7" to 20), bid.legs.single().numbers)
        assertEquals(930, wallet())
        waitUntil("the success toast") { toast() == "Successfully Bid !" }
    }

    @Test
    fun singleDigitStarlinePostsToStarPlay() {
        val screen = viaStage(R.id.single, "202", starline = true)
        // A starline market offers only the Open session, even though the market opens at 14:00
        // and it is noon.
        assertEquals(listOf("Open"), screen.sessions())
        screen.addDigit("1", "10")
        screen.addDigit("8", "40")
        screen.submit(R.id.runsbutton, R.id.confirm)

        val bid = placedBid()
        assertEquals("/star-play/", bid.path)
        assertBody(bid, "bid_type" to "single_digit", "values" to "1,8,", "points" to "10,40,", "open_close" to "open",
            "gid" to "202", "startline" to "starline", "gali" to "no")
        assertEquals(950, wallet())
    }

    @Test
    fun galiRightDigitPostsToGaliPlay() {
        // On the gali stage img2 is the right-digit tile, which sets bid_type_ext to
        // single_digit_right and game to 3.
        val screen = viaGaliStage(R.id.img2)
        assertEquals(listOf("Open"), screen.sessions())
        screen.addDigit("4", "30")
        screen.addDigit("9", "40")
        screen.submit(R.id.runsbutton, R.id.confirm)

        val bid = placedBid()
        assertEquals("/gali-play/", bid.path)
        assertBody(bid, "bid_type" to "single_digit", "bid_type_ext" to "single_digit_right", "values" to "4,9,",
            "points" to "30,40,", "gid" to "301", "game" to "3", "gali" to "yes")
        assertEquals("single_digit_right", bid.legs.single().type)
        assertEquals(930, wallet())
    }

    @Test
    fun singleDigitBulkAddsTapsPerDigitAndPostsThemAtOnce() {
        val screen = viaStage(R.id.img8)
        // Index 1 of the session spinner is Close, which is why the body below carries open_close
        // close.
        screen.findViewById<Spinner>(R.id.spinner1).setSelection(1, false)
        screen.type(R.id.amounttype, "10")
        // Each tap on a digit card adds the current amount to that digit. Two taps at 10 put 20 on
        // digit 3, and 25 on digit 0 brings the total to 45 across 2 bids.
        screen.click(R.id.button3)
        screen.click(R.id.button3)
        screen.type(R.id.amounttype, "25")
        screen.click(R.id.button0)
        assertEquals("20", screen.text(R.id.add3))
        assertEquals("2", screen.text(R.id.bid))
        assertEquals("45", screen.text(R.id.points))
        // Unlike the other screens, bulk posts straight from runsbutton without the confirm panel.
        screen.click(R.id.runsbutton)

        val bid = placedBid()
        assertEquals("/play/", bid.path)
        assertBody(bid, "bid_type" to "single_digit", "values" to "3,0", "points" to "20,25", "open_close" to "close", "gid" to "101")
        assertEquals(45, bid.total)
        assertEquals(955, wallet())
    }

    @Test
    fun spCommonBidsEverySinglePannaOfTheDigitLeftListed() {
        val screen = viaStage(R.id.img00)
        screen.type(R.id.edittext2, "10")
        screen.click(R.id.btn5)
        // Single pannas have three distinct digits: 120 in all, of which C(9,2) = 36 contain the
        // digit 5.
        assertEquals(36, screen.rows().size)
        // Deleting one row leaves 35 pannas at 10 each. That gives 350 points and a wallet of 1000
        // - 350 = 650.
        screen.deleteRow(screen.rows().indexOf("150"))
        screen.submit(R.id.runsbutton, R.id.confirm)

        val bid = placedBid()
        val listed = spContaining(5) - "150"
        assertEquals("/play/", bid.path)
        assertBody(bid, "bid_type" to "single_pana", "values" to listed.joinToString(",", postfix = ","),
            "points" to List(35) { "10" }.joinToString(","), "open_close" to "open", "game" to "3")
        assertEquals(350, bid.total)
        assertEquals(650, wallet())
    }

    @Test
    fun dpCommonTakesCloseBidsOnceTheMarketHasOpened() {
        // 14:00 is after market 101 opens at 13:00, so only Close remains in the session list.
        atLocalTime(14, 0)
        val screen = viaStage(R.id.img44)
        assertEquals(listOf("Close"), screen.sessions())
        screen.type(R.id.edittext2, "10")
        screen.click(R.id.btn0)
        screen.submit(R.id.runsbutton, R.id.confirm)

        val bid = placedBid()
        assertEquals("/play/", bid.path)
        // Double pannas containing 0 are 9 with 0 doubled and 9 with 0 single, 18 in all. At 10
        // each that is 180, and the wallet falls to 820.
        assertBody(bid, "bid_type" to "double_pana", "values" to dpContaining(0).joinToString(",", postfix = ","),
            "points" to List(18) { "10" }.joinToString(","), "open_close" to "close", "gid" to "101")
        assertEquals(820, wallet())
    }

    @Test
    fun singlePanaBulkTakesCloseBidsOfTheDigitsPannasLeftListed() {
        atLocalTime(14, 0)
        val screen = viaStage(R.id.img15)
        assertEquals(listOf("Close"), screen.sessions())
        screen.type(R.id.edittext2, "10")
        screen.click(R.id.btn1)
        // Single pannas whose digit sum ends in 1 number 12, and "137" (1 + 3 + 7 = 11) is second
        // in the listed order.
        assertEquals("137", screen.rows()[1])
        screen.deleteRow(1)
        screen.submit(R.id.addbutton, R.id.buttonOk)

        val bid = placedBid()
        assertBody(bid, "bid_type" to "single_pana", "values" to (spSumming(1) - "137").joinToString(",", postfix = ","),
            "points" to List(11) { "10" }.joinToString(","), "open_close" to "close", "game" to "2")
        assertEquals(110, bid.total)
        assertEquals(890, wallet())
    }

    @Test
    fun doublePanaBulkBidsTheDigitsDoublePannas() {
        val screen = viaStage(R.id.img16)
        screen.type(R.id.edittext2, "20")
        screen.click(R.id.btn8)
        screen.submit(R.id.addbutton, R.id.buttonOk)

        val bid = placedBid()
        assertEquals("/play/", bid.path)
        // The nine double pannas whose digit sum ends in 8 are listed in the app's order, with 0
        // counting as ten (so "800", not "008"). At 20 each they total 180.
        assertBody(bid, "bid_type" to "double_pana", "values" to "116,224,233,288,440,477,558,800,990,",
            "points" to List(9) { "20" }.joinToString(","), "open_close" to "open", "gid" to "101")
        assertEquals(180, bid.total)
        assertEquals(820, wallet())
    }

    // ------------------------------------------------------------------ the rules they check

    @Test
    fun amountsBelowTheMinimumAboveTheMaximumOrEmptyAreRefused() {
        // With the usual 1000 wallet, 10001 would be refused as over the balance before the
        // maximum was checked.
        backend.users.getValue(demoMobile).wallet = 100000 // single digit checks the wallet before the maximum
        val stage = openStage()
        val single = stage.tile(R.id.single)
        // Each refusal happens before a row is added, which the bid count of 0 below confirms.
        for ((amount, refusal) in listOf("" to "Fill Amount", "5" to "Minimum Point Bid is 10 Rs", "10001" to "Maximum Point Bid is 10000 Rs")) {
            single.addDigit("3", amount)
            assertEquals(refusal, toast())
        }
        assertEquals("0", single.text(R.id.bid))

        val bulk = stage.tile(R.id.img8)
        // 99999999999 lies beyond the 32-bit Int range. The bulk and panna screens must still
        // answer with the maximum message.
        for ((amount, refusal) in listOf("" to "Fill Amount", "5" to "Minimum Point Bid is 10 Rs", "10001" to "Maximum Point Bid is 10000 Rs",
            "99999999999" to "Maximum Point Bid is 10000 Rs")) {
            bulk.type(R.id.amounttype, amount)
            bulk.click(R.id.button1)
            assertEquals(refusal, toast())
        }
        assertEquals("0", bulk.text(R.id.points))

        // The four panna screens share the same amount field and digit cards, so one loop checks
        // their refusals. Digit 1 is used throughout.
        for (tile in listOf(R.id.img00, R.id.img44, R.id.img15, R.id.img16)) {
            val screen = stage.tile(tile)
            for ((amount, refusal) in listOf("" to "Fill Amount", "5" to "Minimum Point Bid is 10 Rs", "10001" to "Maximum Point Bid is 10000 Rs",
                "99999999999" to "Maximum Point Bid is 10000 Rs")) {
                screen.type(R.id.edittext2, amount)
                screen.click(R.id.btn1)
                assertEquals(refusal, toast())
            }
            assertEquals(0, screen.rows().size)
        }
        assertTrue(backend.bids(demoMobile).isEmpty())

        // The maximum holds for each panna, not for the total of the pannas listed.
        for ((tile, buttons) in listOf(R.id.img00 to (R.id.runsbutton to R.id.confirm), R.id.img44 to (R.id.runsbutton to R.id.confirm),
            R.id.img15 to (R.id.addbutton to R.id.buttonOk), R.id.img16 to (R.id.addbutton to R.id.buttonOk))) {
            val bids = backend.bids(demoMobile).size
            val screen = stage.tile(tile)
            screen.type(R.id.edittext2, "1200")
            screen.click(R.id.btn1)
            screen.submit(buttons.first, buttons.second)
            // The count taken before each screen lets the wait detect exactly one new bid per
            // tile.
            waitUntil("the bid of tile $tile, last toast ${toast()}") { backend.bids(demoMobile).size == bids + 1 }
            assertEquals(screen.rows().size * 1200, backend.bids(demoMobile).last().total)
        }
    }

    @Test
    fun totalsAboveTheWalletAreRefused() {
        val stage = openStage()
        val single = stage.tile(R.id.single)
        // 1001 is above the 1000 balance, so the row itself is refused.
        single.addDigit("3", "1001")
        assertEquals("Wallet Balance is low", toast())
        // Each row is checked alone; the stand-in refuses the total.
        single.addDigit("3", "600")
        single.addDigit("4", "600")
        single.submit(R.id.runsbutton, R.id.confirm)
        waitUntil("the refusal") { toast() == "Insufficient balance: you have 1000 points" }

        val bulk = stage.tile(R.id.img8)
        bulk.type(R.id.amounttype, "600")
        bulk.click(R.id.button1)
        bulk.click(R.id.button2)
        bulk.click(R.id.runsbutton)
        assertEquals("Wallet Balance is low", toast())

        // Each stake times the list size for digit 2 gives 1080, above the 1000 wallet: 36 × 30,
        // 18 × 60, 12 × 90 and 9 × 120.
        for ((tile, stake) in listOf(R.id.img00 to "30", R.id.img44 to "60", R.id.img15 to "90", R.id.img16 to "120")) {
            val screen = stage.tile(tile)
            screen.type(R.id.edittext2, stake)
            screen.click(R.id.btn2)
            screen.click(if (tile == R.id.img15 || tile == R.id.img16) R.id.addbutton else R.id.runsbutton)
            assertEquals("Wallet Balance is low", toast())
            // The confirm panel staying GONE shows the refusal came before any confirmation could
            // be offered.
            assertEquals(View.GONE, screen.findViewById<View>(R.id.visible1).visibility)
        }
        // Idling lets any late post arrive before the backend and wallet are checked for being
        // untouched.
        idleFor(1000)
        assertTrue(backend.bids(demoMobile).isEmpty())
        assertEquals(1000, wallet())
    }

    @Test
    fun theOpenSessionGoesOnceTheMarketHasOpenedAndStarlineAndGaliOfferOnlyOpen() {
        val tiles = listOf(R.id.single, R.id.img8, R.id.img00, R.id.img44, R.id.img15, R.id.img16)
        val before = openStage()
        for (tile in tiles) assertEquals(listOf("Open", "Close"), before.tile(tile).sessions())

        // One minute after the 13:00 opening, the Open session is no longer offered.
        atLocalTime(13, 1)
        val after = openStage()
        for (tile in tiles) assertEquals(listOf("Close"), after.tile(tile).sessions())

        val starline = openStage("202", starline = true)
        for (tile in tiles) assertEquals(listOf("Open"), starline.tile(tile).sessions())

        // On the gali stage, R.id.single opens the left-digit screen, which offers only Open as
        // well.
        assertEquals(listOf("Open"), viaGaliStage(R.id.single).sessions())
    }

    @Test
    fun bidsAreRefusedOnceTheirSessionHasClosed() {
        // 15:00 is market 101's close, so the tile itself refuses and starts no screen.
        atLocalTime(15, 0)
        val late = openStage()
        late.click(R.id.single)
        assertEquals("Time Up !", toast())
        assertNull(startedFrom(late))

        atLocalTime(14, 58)
        val single = viaStage(R.id.single)
        single.addDigit("3", "10")
        // The clock moves between opening the screen and submitting, so the session is checked
        // again on submit, not only on entry.
        atLocalTime(15, 0)
        single.submit(R.id.runsbutton, R.id.confirm)
        assertEquals("Time Up !", toast())

        // The Open session ends at the opening minute.
        atLocalTime(12, 58)
        val open = viaStage(R.id.single)
        open.addDigit("3", "10")
        atLocalTime(13, 0)
        open.submit(R.id.runsbutton, R.id.confirm)
        assertEquals("Time Up !", toast())
        for ((tile, buttons, refusal) in listOf(
            Triple(R.id.img00, R.id.runsbutton to R.id.confirm, "Time Up !"),
            Triple(R.id.img44, R.id.runsbutton to R.id.confirm, "Time Up!"),
            Triple(R.id.img15, R.id.addbutton to R.id.buttonOk, "Time Up !"),
            Triple(R.id.img16, R.id.addbutton to R.id.buttonOk, "Time Up !"))) {
            atLocalTime(12, 58)
            val screen = viaStage(tile)
            screen.type(R.id.edittext2, "10")
            screen.click(R.id.btn1)
            atLocalTime(13, 0)
            screen.submit(buttons.first, buttons.second)
            assertEquals(refusal, toast())
        }

        // After every refusal above, idling confirms that no bid reached the backend.
        idleFor(1000)
        assertTrue(backend.bids(demoMobile).isEmpty())
    }

    @Test
    fun uncheckingTheListedSetTakesItsPannasOff() {
        val stage = openStage()
        // The DP bulk screen uses check2 for its listed set, while the other three use check1.
        for ((tile, box) in listOf(R.id.img00 to R.id.check1, R.id.img44 to R.id.check1, R.id.img15 to R.id.check1, R.id.img16 to R.id.check2)) {
            val screen = stage.tile(tile)
            screen.type(R.id.edittext2, "10")
            screen.click(R.id.btn1)
            screen.findViewById<CheckBox>(box).isChecked = false
            // Unchecking the box must clear both the rows and the running points total.
            assertEquals("tile $tile", listOf<String>(), screen.rows())
            assertEquals("tile $tile", "0", screen.text(R.id.points))
        }
    }

    @Test
    fun eachDigitListsItsPannas() {
        val stage = openStage()
        val lists = mapOf<Int, (Int) -> List<String>>(
            R.id.img00 to ::spContaining, R.id.img44 to ::dpContaining, R.id.img15 to ::spSumming, R.id.img16 to ::dpSumming)
        // The rows must match the helper lists in order as well as content, for each of the ten
        // digits.
        for ((tile, expected) in lists) {
            val screen = stage.tile(tile)
            screen.type(R.id.edittext2, "10")
            for (digit in 0..9) {
                screen.click(DIGIT_CARDS[digit])
                assertEquals("tile $tile digit $digit", expected(digit), screen.rows())
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** GameStage as a market card opens it (GamesCallback / MMAPPSStarline), once the settings are in. */
    private fun openStage(code: String = "101", starline: Boolean = false): Activity {
        // The opening and closing hours are taken from the backend's market record, so
        // setMarketTimes in setup reaches the stage through these extras.
        val market = backend.market(code)
        val stage = open(GameStage::class.java, "gamename" to market.name, "gamecode" to code,
            "opentime" to market.openhr, "closetime" to market.closehr, "starlines" to if (starline) "yes" else "no")
        // A maximum of 10000 marks that the settings fetch has landed, since the amount checks
        // depend on it.
        waitUntil("the settings") { session.getMaxbid() == 10000 }
        return stage
    }

    /**
     * Opens a fresh stage on every call, so each test's screen starts from an empty list.
     */
    private fun viaStage(tile: Int, code: String = "101", starline: Boolean = false) = openStage(code, starline).tile(tile)

    /** GGameStageActivity as MMAPPSGaliDesawar opens it, then one of its tiles. */
    private fun viaGaliStage(tile: Int): Activity {
        val market = backend.market("301")
        // Always uses gali market 301 and sends starlines no, as the gali screens expect.
        val stage = open(GGameStageActivity::class.java, "gamename" to market.name, "gamecode" to "301",
            "opentime" to market.openhr, "closetime" to market.closehr, "starlines" to "no")
        waitUntil("the settings") { session.getMaxbid() == 10000 }
        return stage.tile(tile)
    }

    /**
     * click starts the tile's activity, and follow returns the activity that this one started.
     */
    private fun Activity.tile(id: Int): Activity {
        click(id)
        return follow(this)
    }

    /**
     * Fills the digit and points fields, then taps add. A refusal shows as a toast and adds no
     * row.
     */
    private fun Activity.addDigit(digit: String, points: String) {
        type(R.id.edittext1, digit)
        type(R.id.edittext2, points)
        click(R.id.addbutton)
    }

    /**
     * The first click must reveal the confirmation panel visible1. Only then is the confirm button
     * tapped.
     */
    private fun Activity.submit(runs: Int, confirm: Int) {
        click(runs)
        assertEquals(View.VISIBLE, findViewById<View>(R.id.visible1).visibility)
        click(confirm)
    }

    /**
     * Reads the session spinner's adapter directly, so it lists what is offered, not what is
     * selected.
     */
    private fun Activity.sessions(): List<String> =
        findViewById<Spinner>(R.id.spinner1).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /** The pannas listed on the screen, in order. */
    private fun Activity.rows(): List<String> = findViewById<LinearLayout>(R.id.parent_layout).let { list ->
        (0 until list.childCount).map { ((list.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
    }

    /** Taps the delete cell of the listed row at [index]. */
    private fun Activity.deleteRow(index: Int) {
        (findViewById<LinearLayout>(R.id.parent_layout).getChildAt(index) as LinearLayout).getChildAt(3).performClick()
    }

    /**
     * A timeout is rethrown with the last toast, since a refusal toast usually explains the
     * missing bid.
     */
    private fun placedBid(): Bid {
        try {
            waitUntil("the bid") { backend.bids(demoMobile).isNotEmpty() }
        } catch (e: AssertionError) {
            throw AssertionError("no bid; last toast: ${toast()}", e)
        }
        // single() also fails if more than one bid was recorded.
        return backend.bids(demoMobile).single()
    }

    /**
     * The key is the assertion message, and a missing field reads as <absent> rather than matching
     * an empty value.
     */
    private fun assertBody(bid: Bid, vararg fields: Pair<String, String>) =
        fields.forEach { (key, value) -> assertEquals(key, value, bid.body.optString(key, "<absent>")) }

    /** Every panna, written as the app writes them: digits ascending, 0 counting as ten ("120", "990"). */
    private val pannas = (0..999).map { n ->
        "%03d".format(n).toList().sortedBy { if (it == '0') 10 else it - '0' }.joinToString("")
    }.distinct().sorted()

    /**
     * Three distinct digits give a single panna (120 of them) and exactly two give a double panna
     * (90). Triples are left out of both.
     */
    private fun single() = pannas.filter { it.toSet().size == 3 }
    private fun double() = pannas.filter { it.toSet().size == 2 }
    /**
     * The test checks only the last digit of the sum, e.g. 1 + 3 + 7 = 11 gives 1.
     */
    private fun sumsTo(panna: String, digit: Int) = panna.sumOf { it - '0' } % 10 == digit

    private fun spContaining(digit: Int) = single().filter { '0' + digit in it }
    private fun dpContaining(digit: Int) = double().filter { '0' + digit in it }
    private fun spSumming(digit: Int) = single().filter { sumsTo(it, digit) }
    private fun dpSumming(digit: Int) = double().filter { sumsTo(it, digit) }

    private companion object {
        /**
         * Indexed by digit, so DIGIT_CARDS[5] is btn5.
         */
        val DIGIT_CARDS = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
    }
}
