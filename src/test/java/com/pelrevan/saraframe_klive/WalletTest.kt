/*
 * Covers the wallet and funds menus, every add-points route, withdrawals and the saving of payout
 * details. Tests log in with a 1000-point wallet and drive the screens by view id. They read
 * outcomes from the backend's payments, withdrawals and payment details, or from the session.
 * settings() must run first wherever the UPI id or deposit limits matter, and leaving it out is
 * how the gateway route is reached. Routes that hand off to another app are answered through
 * Robolectric shadow results.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pelrevan.saraframe_klive.utils.Settings
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The wallet and funds menus, adding points, withdrawing, payout details. */
class WalletTest : AppTest() {

    /** The settings the splash screen fetches: UPI id, deposit limits. */
    private fun settings() {
        Settings.fetch()
        // A non-empty UPI id shows that the fetched settings have reached the session.
        waitUntil("the settings") { session.getUpi().isNotEmpty() }
    }

    /** Types [points], picks [method] and submits. */
    private fun MMAPPSWithdrawPoint.request(points: String, method: String) {
        type(R.id.name, points)
        val spinner = findViewById<Spinner>(R.id.payment_spinner)
        // Picks the first spinner position whose item equals method; first throws if no item
        // matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == method })
        click(R.id.submit)
    }

    // ---------------------------------------------------------------- menus

    @Test
    fun walletFundsAndBidsMenusOpenTheirScreens() {
        logIn()
        val wallet = open(MMAPPSWallet::class.java)
        assertEquals("₹ 1000", wallet.text(R.id.textss))
        wallet.click(R.id.card2)
        assertEquals("MMAPPSAddPoint", startedFrom(wallet))
        // Reading nextStartedActivity removes the intent from the queue, so the next startedFrom
        // sees the following start rather than this one.
        shadowOf(wallet).nextStartedActivity
        wallet.click(R.id.card4)
        assertEquals("MMAPPSWithdrawPoint", startedFrom(wallet))
        shadowOf(wallet).nextStartedActivity

        wallet.click(R.id.b3)
        // b3 opens the funds menu, whose history tile passes the type deposit.
        val funds = follow(wallet)
        funds.click(R.id.img8)
        val deposits = shadowOf(funds).nextStartedActivity
        assertEquals(FundHistory::class.java.name, deposits.component!!.className)
        assertEquals("deposit", deposits.getStringExtra("types"))
        funds.click(R.id.bank)
        assertEquals("MMAPPSBank", startedFrom(funds))
        shadowOf(funds).nextStartedActivity

        funds.click(R.id.b1)
        val bids = follow(funds)
        bids.click(R.id.winng)
        val wins = shadowOf(bids).nextStartedActivity
        assertEquals(MMAPPSHistory1::class.java.name, wins.component!!.className)
        assertEquals("winning", wins.getStringExtra("types"))
        bids.click(R.id.Bidd)
        val history = shadowOf(bids).nextStartedActivity
        assertEquals(MMAPPSHistory::class.java.name, history.component!!.className)
        assertEquals("bid", history.getStringExtra("types"))
    }

    // ---------------------------------------------------------------- add points

    @Test
    fun upiAppTileThroughPayCreditsTheWalletOnSuccess() {
        logIn()
        val add = open(MMAPPSAddPoint::class.java)
        add.type(R.id.amount, "500")
        add.click(R.id.googlepay)
        // The UPI app is started asynchronously, so the test waits for the intent to appear.
        waitUntil("the UPI app to be started") { shadowOf(add).peekNextStartedActivityForResult() != null }
        val upi = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals("com.google.android.apps.nbu.paisa.user", upi.`package`)
        assertEquals("standin@upi", upi.data!!.getQueryParameter("pa"))
        assertEquals("500", upi.data!!.getQueryParameter("am"))
        // tr carries the payment id, which ties this intent to the pending payment recorded for
        // the user.
        val paymentId = upi.data!!.getQueryParameter("tr")
        assertEquals("pending", backend.payments(demoMobile).single { it.id == paymentId }.status)

        // The UPI app answers as UPI apps do, in its "response" extra.
        shadowOf(add).receiveResult(upi, Activity.RESULT_OK,
            Intent().putExtra("response", "txnId=AXB1&responseCode=00&Status=SUCCESS&ApprovalRefNo=998877"))
        // A SUCCESS response credits the 500, 1000+500 = 1500, and its ApprovalRefNo becomes the
        // payment's reference.
        waitUntil("the wallet to be credited") { wallet() == 1500 }
        assertEquals("Transaction successful.", toast())
        assertEquals("998877", backend.payments(demoMobile).single { it.id == paymentId }.reference)
    }

    @Test
    fun upiAppCancelledLeavesTheWallet() {
        logIn()
        val add = open(MMAPPSAddPoint::class.java)
        add.type(R.id.amount, "500")
        add.click(R.id.phonepe)
        waitUntil("the UPI app to be started") { shadowOf(add).peekNextStartedActivityForResult() != null }
        val upi = shadowOf(add).nextStartedActivityForResult.intent
        // A cancelled result with no data closes the payment as cancelled and leaves the 1000
        // points untouched.
        shadowOf(add).receiveResult(upi, Activity.RESULT_CANCELED, null)
        waitUntil("the payment to be closed") { backend.payments(demoMobile).single().status != "pending" }
        assertEquals("cancelled", backend.payments(demoMobile).single().status)
        assertEquals(1000, wallet())
    }

    @Test
    fun paymentLibraryRouteCreditsThroughAddFund() {
        logIn()
        settings()
        val add = open(MMAPPSAddPoint::class.java)
        // The device's app chooser, which the screen checks for before it pays.
        val chooser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        // Registering an app for a chooser over ACTION_VIEW lets the screen's check find somewhere
        // to pay.
        shadowOf(add.packageManager).addResolveInfoForIntent(Intent.createChooser(Intent(Intent.ACTION_VIEW), "Pay with"), chooser)

        add.type(R.id.amount, "700")
        // Only the next payment is reported as a success. The second submit below has no status
        // queued, comes back cancelled and leaves 1700.
        EasyUpiPayment.reportNextPaymentAs(TransactionStatus.SUCCESS)
        add.click(R.id.submit)
        waitUntil("the wallet to be credited") { wallet() == 1700 }
        // This route records its payment with the method add-fund.
        assertEquals("add-fund", backend.payments(demoMobile).single().method)

        add.type(R.id.amount, "700")
        add.click(R.id.submit)
        assertEquals("Cancelled by user", toast())
        assertEquals(1700, wallet())
    }

    @Test
    fun qrRouteShowsTheAmountInPointView() {
        logIn()
        // The QR payee id, which SessionManager reads as "extra1" and no code of the app writes.
        AppContext.context.getSharedPreferences("sara_session", 0).edit().putString("extra1", "qr.payee@upi").commit()
        val add = open(MMAPPSAddPoint::class.java)
        add.click(R.id.payment1)
        add.click(R.id.submit)
        // With nothing typed, the QR route uses an amount of 500, as the PointView shows.
        val point = follow(add)
        assertEquals("PointView", point.javaClass.simpleName)
        assertEquals("₹ 500", point.text(R.id.paymenttext))
        val qr = (point.findViewById<ImageView>(R.id.payment).drawable as BitmapDrawable).bitmap
        val link = decode(qr)
        // The QR holds a UPI pay link with the session's payee id first and the amount last.
        assertTrue(link, link.startsWith("upi://pay?pa=qr.payee@upi&") && link.endsWith("&am=500"))
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source, binarizes it and decodes it.
     * MultiFormatReader throws if no code is found, which fails the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun gatewayRouteStartsTheWebPageWithAmountAndUser() {
        logIn() // no settings fetched: no UPI id, so submit takes the gateway
        val add = open(MMAPPSAddPoint::class.java)
        add.type(R.id.amount, "1500")
        add.click(R.id.submit)
        val web = shadowOf(add).nextStartedActivity
        assertEquals(WebViewActivityes::class.java.name, web.component!!.className)
        // The amount and the username travel as extras to the web page.
        assertEquals("1500", web.getStringExtra("amount"))
        assertEquals(demoMobile, web.getStringExtra("username"))
    }

    @Test
    fun depositsOutsideTheLimitsAreRefused() {
        logIn()
        settings()
        val add = open(MMAPPSAddPoint::class.java)
        add.type(R.id.amount, "")
        add.click(R.id.submit)
        assertEquals("Fill points", toast())
        add.type(R.id.amount, "99")
        add.click(R.id.submit)
        assertEquals("Minimum Deposit points  is 100 Rs", toast())
        add.type(R.id.amount, "50001")
        add.click(R.id.submit)
        assertEquals("Maximum Deposit points  is 50000 Rs", toast())
        // Submit refuses empty input, amounts below 100 and amounts above 50000, each with its own
        // message. The app tile checks the same range with a different wording.
        add.click(R.id.paytm)
        assertEquals("Amount must be between ₹100 and ₹50000", toast())
        // Idling lets any late start or request run before the test asserts that none happened.
        idleFor(1000)
        assertEquals(null, shadowOf(add).nextStartedActivity)
        assertTrue(backend.payments(demoMobile).isEmpty())
    }

    // ---------------------------------------------------------------- withdraw

    @Test
    fun withdrawalIsRecordedAndListed() {
        logIn()
        atLocalTime(12)
        val screen = open(MMAPPSWithdrawPoint::class.java)
        screen.request("1000", "Paytm")
        // No Paytm number is saved yet: the screen sends the user to save one first.
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(MMAPPSPaymentPage::class.java.name, page.component!!.className)
        assertEquals("1", page.getStringExtra("appid"))
        // Saving a number straight into the session removes the redirect for the next request.
        session.setPaytm("9123456780")

        screen.request("1000", "Paytm")
        waitUntil("the withdrawal") { backend.withdrawals(demoMobile).isNotEmpty() }
        assertEquals("paytm", backend.withdrawals(demoMobile).single().method)
        // Withdrawing the whole 1000 leaves 0.
        assertEquals(0, wallet())
        waitUntil("the screen to reopen") { toast() == "Withdrawal submitted" }
        // After the withdrawal the screen starts itself again, and the new instance loads the
        // list.
        val again = follow(screen)
        val list = again.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the withdrawal list") { list.adapter?.itemCount == 1 }
        // The single row names the payout method in lower case, as the backend records it.
        assertTrue(rows(list).single().contains("Withdrawal to paytm"))
    }

    @Test
    fun withdrawalRulesRefuseAmountsAndHours() {
        logIn()
        session.setPaytm("9123456780")
        atLocalTime(12)
        val screen = open(MMAPPSWithdrawPoint::class.java)
        // Waiting for the first list load to hide the progress view makes the later GONE check
        // reflect the refused request, not that load.
        waitUntil("the withdrawal list") { screen.findViewById<View>(R.id.progress).visibility == View.GONE }
        screen.request("999", "Paytm")
        assertEquals("Minimum Point Withdraw is 1000 Rs", toast())
        screen.request("2000", "Paytm")
        // 2000 passes the local 1000 minimum but is refused by the backend against the 1000
        // wallet. The progress view must be hidden again afterwards.
        waitUntil("the refusal") { toast()?.startsWith("Error: Insufficient balance") == true }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress).visibility)

        atLocalTime(6, 30)
        screen.request("1000", "Paytm")
        // Requests are only taken from 07:00 to 20:00 local time, and both 06:30 and 20:30 fall
        // outside that window.
        assertEquals("Withdraw Will be possible from 07:00 to this 20:00 time", toast())
        atLocalTime(20, 30)
        screen.request("1000", "Paytm")
        assertEquals("Withdraw Will be possible from 07:00 to this 20:00 time", toast())
        idleFor(500)
        assertTrue(backend.withdrawals(demoMobile).isEmpty())
        assertEquals(1000, wallet())
    }

    // ---------------------------------------------------------------- payout details

    @Test
    fun bankDetailsAndUpiIdAreSaved() {
        logIn()
        val funds = open(FundActivity::class.java)
        funds.click(R.id.bank)
        val bank = follow(funds)
        bank.type(R.id.branchaddress, "State Bank")
        bank.type(R.id.accountname, "Demo User")
        bank.type(R.id.account1, "123456789")
        bank.type(R.id.account2, "123456780")
        bank.click(R.id.submit)
        // Mismatched account numbers are refused before anything is sent.
        assertEquals("Account Number & Confirm Account Number Not Match", toast())
        bank.type(R.id.account2, "123456789")
        bank.type(R.id.ifsc, "SBIN0000001")
        bank.click(R.id.submit)
        waitUntil("the bank details") { backend.paymentDetails(demoMobile).isNotEmpty() }
        // The bank field takes the branchaddress box, and the name field takes the accountname
        // box.
        assertEquals(mapOf("name" to "Demo User", "account" to "123456789", "ifsc" to "SBIN0000001", "bank" to "State Bank"),
            backend.paymentDetails(demoMobile))
        // The session's bank name getter returns the account holder name typed here.
        waitUntil("the session to keep them") { session.getBankname() == "Demo User" }

        // After saving, the bank screen starts the withdraw screen.
        val withdraw = follow(bank) as MMAPPSWithdrawPoint
        withdraw.click(R.id.card6)
        val upi = follow(withdraw)
        // card6 opens the payout number page titled for that method, which stores the number under
        // that method's own key.
        assertEquals("Add Phonepe", upi.text(R.id.nameapp))
        upi.type(R.id.name, "9123456780")
        upi.click(R.id.submit)
        waitUntil("the UPI id") { backend.paymentDetails(demoMobile)["phonepe"] == "9123456780" }
        waitUntil("the session to keep it") { session.getPhonepe() == "9123456780" }
    }

    @Test
    fun upiNumberMustHaveTenDigits() {
        logIn()
        val upi = open(MMAPPSPaymentPage::class.java, "nameapp" to "Add Google Pay", "appid" to "3")
        upi.type(R.id.name, "")
        upi.click(R.id.submit)
        assertEquals("Fill Phone Number", toast())
        // Nine and eleven digits are both refused, so only exactly ten digits pass.
        upi.type(R.id.name, "912345678")
        upi.click(R.id.submit)
        assertEquals("Invalid Phone Number", toast())
        upi.type(R.id.name, "91234567801")
        upi.click(R.id.submit)
        assertEquals("Invalid Phone Number", toast())
        idleFor(500)
        assertTrue(backend.paymentDetails(demoMobile).isEmpty())
        assertEquals("", session.getGpay())
    }
}
