/*
 * Drives the jodi, half sangam and full sangam screens through their UI and checks what reaches
 * the backend and the wallet. Each test logs in at a fixed clock, opens a stage or bid screen,
 * types through add or submit, and waits in placed before reading bids. Every wallet figure counts
 * down from 1000, the balance the last test shows is untouched when nothing is bid.
 */
package com.pelrevan.saraframe_klive

import android.widget.LinearLayout
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jodi digit (main and gali) and half and full sangam, and the rules they check. */
class JodiAndSangamTest : AppTest() {

    /** GameStage as GamesCallback opens it for market 102 (NOON DAY, 13:00-15:00), at 12:00. */
    private fun mainStage(): GameStage {
        // 12:00 is before the 13:00 open time set below, so both the open and the close session
        // still take bids.
        atLocalTime(12, 0)
        backend.setMarketTimes("102", "13:00", "15:00")
        logIn()
        return open(GameStage::class.java, "gamename" to "NOON DAY", "gamecode" to "102",
            "opentime" to "13:00", "closetime" to "15:00", "starlines" to "no")
    }

    /**
     * A refused entry adds no row and leaves a toast instead, which the refusal test reads after
     * each call.
     */
    private fun JodiDigitActivity.add(jodi: String, amount: String) {
        type(R.id.edittext1, jodi)
        type(R.id.edittext2, amount)
        click(R.id.addbutton)
    }

    /**
     * first is the digit field, which full sangam uses for the open panna instead.
     */
    private fun GameFinalActivity.submit(first: String, panna: String, amount: String) {
        type(R.id.digit, first)
        type(R.id.panna, panna)
        type(R.id.amount, amount)
        click(R.id.submit)
    }

    /**
     * Needs both the stored bid and the success toast, so reading bids right after cannot race the
     * request.
     */
    private fun placed() = waitUntil("the bid") { backend.bids(demoMobile).isNotEmpty() && toast() == "Successfully Bid !" }

    @Test
    fun jodiDigitOnAMainMarketSendsTheRowsLeft() {
        val stage = mainStage()
        stage.click(R.id.img7)
        val screen = follow(stage) as JodiDigitActivity
        screen.add("45", "50")
        screen.add("07", "20")
        screen.add("99", "30")
        // The delete cell of the middle row.
        (screen.findViewById<LinearLayout>(R.id.parent_layout).getChildAt(1) as LinearLayout).getChildAt(2).performClick()
        // Rows of 50, 20 and 30 make 100; removing the 07 row leaves 80.
        assertEquals("80", screen.text(R.id.points))
        screen.click(R.id.runsbutton)
        screen.click(R.id.confirm)
        placed()
        val bid = backend.bids(demoMobile).single()
        assertEquals("/play/", bid.path)
        assertEquals("jodi_digit", bid.body.getString("bid_type"))
        // Values and points each end in a comma, in row order, with the deleted row gone.
        assertEquals("45,99,", bid.body.getString("values"))
        assertEquals("50,30,", bid.body.getString("points"))
        // 1000 less the 80 points sent.
        assertEquals(920, wallet())
    }

    @Test
    fun jodiDigitOnAGaliMarketGoesToGaliPlay() {
        atLocalTime(12, 0)
        logIn()
        // As MMAPPSGaliDesawar opens the gali stage.
        val stage = open(GGameStageActivity::class.java, "gamename" to "GALI SOON", "gamecode" to "301",
            "opentime" to "13:00", "closetime" to "13:00", "starlines" to "no")
        stage.click(R.id.img7)
        val screen = follow(stage) as JodiDigitActivity
        screen.add("45", "20")
        screen.add("07", "30")
        screen.click(R.id.runsbutton)
        screen.click(R.id.confirm)
        placed()
        val bid = backend.bids(demoMobile).single()
        assertEquals("/gali-play/", bid.path)
        assertEquals("yes", bid.body.getString("gali"))
        assertEquals("jodi_digit", bid.legs.single().type)
        // A gali bid carries one leg whose numbers map each jodi to its points; 20 + 30 leaves
        // 950.
        assertEquals(mapOf("45" to 20, "07" to 30), bid.legs.single().numbers)
        assertEquals(950, wallet())
    }

    @Test
    fun halfSangamPairsADigitWithAPannaForEitherSession() {
        val stage = mainStage()
        stage.click(R.id.img5)
        val screen = follow(stage) as GameFinalActivity
        screen.submit("5", "128", "50")
        placed()
        // Close: a close digit with an open panna.
        screen.findViewById<Spinner>(R.id.spinner1).setSelection(1, false)
        // Lets the selection take effect before the label is read.
        idleFor(100)
        assertEquals("Enter Close Digit", screen.text(R.id.ele1))
        screen.submit("3", "460", "40")
        waitUntil("the second bid") { backend.bids(demoMobile).size == 2 }
        // Bids come back in the order placed, open first; 50 + 40 leaves 910.
        val (open, close) = backend.bids(demoMobile)
        assertEquals("half_sangam", open.body.getString("bid_type"))
        assertEquals("open" to mapOf("5-128" to 50), open.legs.single().let { it.session to it.numbers })
        assertEquals("close" to mapOf("3-460" to 40), close.legs.single().let { it.session to it.numbers })
        assertEquals(910, wallet())
    }

    @Test
    fun fullSangamPairsAnOpenPannaWithAClosePanna() {
        val stage = mainStage()
        stage.click(R.id.img6)
        val screen = follow(stage) as GameFinalActivity
        // On full sangam the first field asks for an open panna rather than a digit.
        assertEquals("Enter Open Panna", screen.text(R.id.ele1))
        screen.submit("128", "460", "100")
        placed()
        val bid = backend.bids(demoMobile).single()
        assertEquals("/play/", bid.path)
        assertEquals("full_sangam", bid.legs.single().type)
        assertEquals(mapOf("128-460" to 100), bid.legs.single().numbers)
        assertEquals(900, wallet())
    }

    @Test
    fun jodiScreenRefusesBadJodisAndAmounts() {
        atLocalTime(12, 0)
        logIn()
        // A 500 cap below the 1000 wallet separates the two limits: 600 fits the wallet but not
        // the cap, while 1500 is expected to fail on the balance first.
        session.setMaxBid(500)
        val screen = open(JodiDigitActivity::class.java, "game" to "2", "code" to "102", "starlines" to "no",
            "opentime" to "13:00", "closetime" to "15:00", "disable" to "enable", "gamename" to "NOON DAY")
        val refused = listOf("5" to "50", "100" to "50", "45" to "", "45" to "5", "45" to "600", "45" to "1500").map { (jodi, amount) ->
            screen.add(jodi, amount)
            toast()
        }
        assertEquals(listOf("Fill Jodi Properly", "Fill Jodi Properly", "Fill Amount", "Minimum Point Bid is 10 Rs",
            "Maximum Point Bid is 500 Rs", "Wallet Balance is low"), refused)
        // No refused entry added a row, so the count stays 0 and running gives No Input.
        assertEquals("0", screen.text(R.id.bid))
        screen.click(R.id.runsbutton)
        assertEquals("No Input", toast())
    }

    @Test
    fun sangamRefusesNonPannasAndBidsFromTheOpenTime() {
        val stage = mainStage()
        stage.click(R.id.img5)
        val screen = follow(stage) as GameFinalActivity
        val refused = listOf("5" to "821", "5" to "12", "12" to "128").map { (digit, panna) ->
            screen.submit(digit, panna, "50")
            toast()
        }
        // 821 is refused as a panna despite having three digits, 12 for being short, and a
        // two-digit first field fails as a digit.
        assertEquals(listOf("Fill Panna Properly", "Fill Panna Properly", "Fill Digit Properly"), refused)
        // At exactly the 13:00 open time the open session already refuses bids.
        atLocalTime(13, 0)
        screen.submit("5", "128", "50")
        assertEquals("Time Up !", toast())
        // Gives any request time to arrive before checking that none did.
        idleFor(100)
        assertTrue(backend.bids(demoMobile).isEmpty())
        assertEquals(1000, wallet())
    }
}
