/*
 * Drives the jodi, crossing and haruf bid screen through its views, then checks what reached the
 * backend and the wallet. Each test opens the screen at 12:00 with a market running 10:00-16:00,
 * types points or digits, presses play and waits for the toast that answers it. legs() then reads
 * the recorded bids in order, each as its path plus a type-to-numbers map for every leg.
 */
package com.pelrevan.saraframe_klive

import android.widget.LinearLayout
import com.pelrevan.saraframe_klive.utils.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** NewGameFinal, the jodi / crossing / haruf bid screen that GReferal's rows open. */
class NewGameFinalTest : AppTest() {

    /**
     * Logged in, at 12:00 with GALI NOON running
     * 10:00-16:00; opened with the extras GReferal.kt:168-176 gives.
     */
    private fun openFromGReferal(): NewGameFinal {
        atLocalTime(12, 0)
        backend.setMarketTimes("302", "10:00", "16:00")
        logIn()
        return open(NewGameFinal::class.java, "game" to "1", "gamename" to "GALI NOON", "opentime" to "10:00",
            "closetime" to "16:00", "disabled" to "enable", "maxtime" to "", "gamenamehindi" to "")
    }

    /**
     * Clearing the toasts first means an identical toast left by an earlier press cannot end the
     * wait early.
     */
    private fun NewGameFinal.playAndWait(answer: String) {
        ShadowToast.reset()
        click(R.id.play)
        waitUntil("\"$answer\"") { toast() == answer }
    }

    /**
     * Bids keep their recorded order, so a play that the screen splits into several requests shows
     * up as several entries here.
     */
    private fun legs() = backend.bids(demoMobile).map { bid -> bid.path to bid.legs.map { it.type to it.numbers } }

    @Test
    fun gridBidsJodiAndarAndBahar() {
        val a = openFromGReferal()
        a.playAndWait("No Input")
        a.type(R.id.id12, "20")
        a.type(R.id.id100, "10")
        a.type(R.id.ida3, "15")
        a.type(R.id.idb10, "10")
        // Four boxes are filled: 20+10+15+10 = 55 points. They are sent as one request per leg
        // type, and the id100 box stands for jodi 00.
        a.playAndWait("Successfully Bid !")

        assertEquals(listOf(
            "/gali-play/" to listOf("jodi_digit" to mapOf("12" to 20, "00" to 10)),
            "/gali-play/" to listOf("single_digit_left" to mapOf("3" to 15)),
            "/gali-play/" to listOf("single_digit_right" to mapOf("0" to 10))), legs())
        assertEquals(945, wallet())
        assertEquals("55", a.text(R.id.amount))
        assertEquals("NewGameFinal", startedFrom(a))
    }

    @Test
    fun crossingWithAndWithoutJodaAndHarufOnBothSides() {
        val a = openFromGReferal()
        a.click(R.id.filter2)
        a.type(R.id.first, "123")
        a.type(R.id.amounts, "10")
        // Crossing digits 123 pairs each digit with each digit: 3×3 = 9 jodis at 10 points is 90,
        // with one table row per jodi.
        assertEquals("90", a.text(R.id.amount))
        assertEquals(9, a.findViewById<LinearLayout>(R.id.tabledata).childCount)
        a.click(R.id.pay2)
        // pay2 drops the jodas 11, 22 and 33, which leaves 6 jodis: 60.
        assertEquals("60", a.text(R.id.amount))
        a.playAndWait("Successfully Bid !")

        a.click(R.id.filter3)
        a.type(R.id.first, "12")
        a.type(R.id.amounts, "10")
        a.playAndWait("Successfully Bid !")

        assertEquals(listOf(
            "/gali-play/" to listOf("jodi_digit" to mapOf("12" to 10, "13" to 10, "21" to 10, "23" to 10, "31" to 10, "32" to 10)),
            "/gali-play/" to listOf("single_digit_left" to mapOf("1" to 10, "2" to 10)),
            "/gali-play/" to listOf("single_digit_right" to mapOf("1" to 10, "2" to 10))), legs())
        // The haruf play on 12 bids both digits on both sides, 4×10 = 40, so 1000-60-40 = 900.
        assertEquals(1000 - 60 - 40, wallet())
    }

    @Test
    fun refusesPointsOutOfRangeOverTheWalletAndAfterClose() {
        val a = openFromGReferal()
        Settings.fetch()
        // The 10000 maximum checked below comes from these fetched settings, so the test waits
        // until the session holds it.
        waitUntil("the settings") { session.getMaxbid() == 10000 }

        a.type(R.id.id1, "5")
        a.playAndWait("Minimum Point Bid is 10 Rs")
        a.type(R.id.id1, "10001")
        a.playAndWait("Maximum Point Bid is 10000 Rs")
        a.type(R.id.id1, "600")
        a.type(R.id.id2, "600")
        // 600+600 = 1200 passes both limits but exceeds the 1000 wallet.
        a.playAndWait("Wallet Balance is low")
        a.type(R.id.id2, "")
        atLocalTime(16, 0)
        // With id2 cleared the 600 bid would pass, so only the clock, now at the 16:00 close,
        // refuses it.
        a.playAndWait("Time Up !")

        assertTrue(backend.bids(demoMobile).isEmpty())
        assertEquals(1000, wallet())
    }
}
