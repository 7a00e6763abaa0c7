/*
 * Checks the history and account screens against data placed in the backend through its HTTP
 * endpoints. Each test logs in, posts bids, deposits or withdrawals with post, and then opens the
 * screen. list waits until a RecyclerView's adapter holds the expected count before reading its
 * rows, because the screens fill asynchronously. filter drives the shared filter popup, whose
 * results appear in a second RecyclerView inside reCont. Other checks cover a page destroyed
 * before its answer arrives, a failed fetch, recreation, and the profile update reaching both the
 * backend and the session.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Bid and win histories, fund history, passbook, withdraw statement, profile. */
class HistoryTest : AppTest() {

    /** A single digit bid on DAWN BAZAR (101), in the shape SingleDigitActivity sends to /play/. */
    private fun bid(session: String, digit: String, points: Int) = assertEquals("notice", post("/play/", JSONObject()
        .put("gid", "101").put("game_name", "DAWN BAZAR").put("bid_type", "single_digit").put("open_close", session)
        .put("values", digit).put("points", points.toString()).put("total", points.toString())).getString("status"))

    /**
     * The null check on rv lets the wait cover a view that is not yet inflated. Rows are read only
     * after the adapter count matches.
     */
    private fun list(activity: android.app.Activity, id: Int, count: Int): List<String> {
        val rv = activity.findViewById<RecyclerView>(id)
        waitUntil("$count rows") { rv != null && rv.adapter?.itemCount == count }
        return rows(rv)
    }

    /** Opens the filter popup, ticks [boxes] and applies it. */
    private fun filter(activity: android.app.Activity, vararg boxes: Int) {
        // The check boxes exist only once filtmain has opened the popup, so the click must come
        // first.
        activity.click(R.id.filtmain)
        boxes.forEach { activity.findViewById<CheckBox>(it).isChecked = true }
        activity.click(R.id.btn_filter)
    }

    // ---------------------------------------------------------------- bid history

    @Test
    fun bidHistoryListsBidsAndFiltersThem() {
        logIn()
        // Two bids in different sessions, so the Close filter below can keep just one of them.
        bid("open", "5", 10)
        bid("close", "3", 20)
        val history = open(MMAPPSHistory::class.java, "type" to "Bid History", "types" to "bid", "para" to "0")
        assertEquals("Market History", history.text(R.id.name))
        val listed = list(history, R.id.recycler_bid_history, 2)
        assertTrue(listed.toString(), listed.all { it.startsWith("DAWN BAZAR - Single Digit") })
        // Newest first: the 20-point bid on 3 was placed last and is listed first.
        assertEquals(listOf("3 | 20", "5 | 10"), listed.map { it.substringAfter("Points | ") })

        filter(history, R.id.checkBoxClose)
        val filtered = list(history, R.id.recycler_view, 1)
        assertTrue(filtered.toString(), filtered.single().contains("DAWN BAZAR single_digit (close) 3=20"))
        // A filtered result shows reCont and hides the view pager holding the unfiltered list.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.reCont).visibility)
        assertEquals(View.GONE, history.findViewById<View>(R.id.view_pager).visibility)
    }

    @Test
    fun bidHistoryOutlivesItsScreenAndShowsAFailure() {
        logIn()
        // Closed before the answer comes.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Any exception thrown on a thread after the page is gone is collected here instead of
        // crashing, then asserted empty.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Holding the backend's monitor across creation and destruction makes any backend code
            // that synchronizes on it wait until the page is gone.
            synchronized(backend) {
                val closed = Robolectric.buildActivity(MMAPPSHistory::class.java).setup()
                waitUntil("the page") { closed.get().findViewById<View>(R.id.recycler_bid_history) != null }
                closed.pause().stop().destroy()
            }
            // Gives the late answer time to arrive at the destroyed page. The default handler is
            // restored in finally even if waiting fails.
            Thread.sleep(1000)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)

        // A fetch the server refuses shows on the page.
        fetchHttp.baseUrl = backend.url + "elsewhere/"
        val failed = open(MMAPPSHistory::class.java, "type" to "Bid History", "types" to "bid", "para" to "0")
        waitUntil("the failure") { failed.findViewById<TextView>(R.id.tv_no_data)?.text.toString() == "Network error" }
    }

    // ---------------------------------------------------------------- win history

    @Test
    fun winHistoryListsTheSettledWinAndFiltersIt() {
        logIn()
        bid("open", "5", 10)
        bid("open", "3", 10)
        // The wallet check below shows only the bid on 5 winning 95 for 10: 1000 - 20 + 95 = 1075.
        backend.setResult("101", "500-5*-***")
        assertEquals(1000 - 20 + 95, wallet())
        val intent = Intent(AppContext.context, MMAPPSHistory1::class.java)
            .putExtra("type", "Winning History").putExtra("types", "winning").putExtra("para", "0")
        // Built by hand with a controller so that recreate can be called on it below.
        val page = Robolectric.buildActivity(MMAPPSHistory1::class.java, intent).setup()
        list(page.get(), R.id.recycler_bid_history, 1)
        // Recreated, as after turning the device, it lists the wins again.
        val wins = page.recreate().get()
        val listed = list(wins, R.id.recycler_bid_history, 1)
        assertTrue(listed.toString(), listed.single().contains("DAWN BAZAR") && listed.single().contains("95"))

        // Ticking Open and Win together keeps the one winning open bid.
        filter(wins, R.id.checkBoxOpen, R.id.checkBoxWin)
        val filtered = list(wins, R.id.recycler_view, 1)
        assertTrue(filtered.toString(), filtered.single().contains("Win DAWN BAZAR single_digit 5"))
        assertEquals(View.VISIBLE, wins.findViewById<View>(R.id.reCont).visibility)
    }

    // ---------------------------------------------------------------- fund history

    @Test
    fun fundHistoryListsDepositsAndWithdrawals() {
        logIn()
        // Two movements, one of each kind, so each tab must list exactly one row.
        post("/add-fund/", JSONObject().put("amount", "500").put("transaction_id", "TID42"))
        post("/withdrawal-request/", JSONObject().put("amount", "1200").put("method", "bank"))
        val funds = open(FundActivity::class.java)
        funds.click(R.id.img8)
        // img8 and with each start their own screen, which follow picks up in turn.
        val deposits = list(follow(funds), R.id.recycler_view, 1)
        assertTrue(deposits.toString(), deposits.single().contains("Points added (TID42)") && deposits.single().contains("Credit 500.00"))
        funds.click(R.id.with)
        val withdrawals = list(follow(funds), R.id.recycler_view, 1)
        assertTrue(withdrawals.toString(), withdrawals.single().contains("Withdrawal to bank") && withdrawals.single().contains("Debit 1200.00"))
    }

    // ---------------------------------------------------------------- passbook

    @Test
    fun passbookListsEveryWalletMovementWithBalances() {
        logIn()
        post("/add-fund/", JSONObject().put("amount", "500").put("transaction_id", "TID42"))
        bid("open", "5", 10)
        val passbook = open(PassbookActivity::class.java)
        val listed = list(passbook, R.id.recycler_view, 2)
        // Newest first: the 10-point bid is listed above the deposit, with balances 1500 after
        // +500 and then 1490 after -10.
        assertTrue(listed[0], listed[0].contains("Bid DAWN BAZAR") && listed[0].contains("-10") && listed[0].contains("Current Balence : 1490"))
        assertTrue(listed[1], listed[1].contains("Points added") && listed[1].contains("+500") && listed[1].contains("Current Balence : 1500"))
    }

    // ---------------------------------------------------------------- withdraw statement

    @Test
    fun withdrawStatementListsTheWithdrawals() {
        logIn()
        post("/withdrawal-request/", JSONObject().put("amount", "1000").put("method", "paytm"))
        val statement = open(MMAPPSWithdrawStatement::class.java)
        val listed = list(statement, R.id.recycler_view, 1)
        assertTrue(listed.toString(), listed.single().contains("Withdrawal to paytm") && listed.single().contains("Debit 1000.00"))
    }

    // ---------------------------------------------------------------- profile

    @Test
    fun profileUpdateRenamesTheUser() {
        logIn()
        val profile = open(MMAPPSProfile::class.java)
        assertEquals("demo", profile.text(R.id.user))
        // An empty name is refused with a toast before any request is sent.
        profile.type(R.id.user, "")
        profile.click(R.id.submit)
        assertEquals("Fill Name", toast())

        profile.type(R.id.user, "Demo Two")
        profile.type(R.id.email, "two@example.com")
        profile.click(R.id.submit)
        waitUntil("the answer") { toast() == "Profile updated" }
        val user = backend.users.getValue(demoMobile)
        assertEquals("Demo Two", user.name)
        assertEquals("two@example.com", user.email)
        // The session picks up the new name, while the username stays the mobile number used to
        // log in.
        assertEquals("Demo Two", session.getName())
        assertEquals(demoMobile, session.getUsername())
        // A freshly opened profile must read the stored name, not the old one.
        assertEquals("Demo Two", open(MMAPPSProfile::class.java).text(R.id.user))
    }
}
