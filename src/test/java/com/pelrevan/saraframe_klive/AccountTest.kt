/*
 * Drives the account screens end to end under Robolectric against the backend that AppTest starts:
 * typing into fields, clicking buttons and following the intents each screen starts. Screens reach
 * the backend through fetchHttp, so steps that wait on a reply use waitUntil or waitForStart,
 * while steps that only wait on posted, delayed work use idleFor. Assertions read three places:
 * the next started activity, the SessionManager preferences and the backend's user records. The
 * first group walks flows that succeed. The second checks that the input rules and the session
 * check refuse or clear what they should.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.pelrevan.saraframe_klive.utils.LanguageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Start-up, language, register, OTP, login, forgot and change password, logout, offline. */
class AccountTest : AppTest() {

    /**
     * A getter, so each use asks the current application for the service rather than one captured
     * when the class was built.
     */
    private val connectivity get() = AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Opens the launcher and lets its 2.5 s start run to the screen it routes to. */
    private fun splash(): MMAPPSSplash =
        Robolectric.buildActivity(MMAPPSSplash::class.java).setup().get().also { idleFor(2600) }

    /** The app's activities that [from] started, oldest first (drains them). */
    private fun allStarted(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity }.mapNotNull { it.component?.shortClassName?.removePrefix(".") }
            .toList().reversed()

    /**
     * Peeks at the last started intent without consuming it, so a later follow can still open that
     * activity.
     */
    private fun waitForStart(from: Activity, what: String) = waitUntil("$what to start") { startedFrom(from) == what }

    /**
     * error is null while the field shows no error, so assertions against it then compare with
     * null.
     */
    private fun Activity.error(id: Int): String? = findViewById<TextView>(id).error?.toString()

    // ---------------------------------------------------------------- jobs

    @Test
    fun firstRunGoesThroughTranslateToRegister() {
        // Robolectric gives each test new preferences, so no language or user has been stored yet.
        val splash = splash()
        val translate = follow(splash)
        assertTrue(translate is Translate)
        // follow consumed the Translate intent, so a null here shows the launcher started nothing
        // else.
        assertNull(startedFrom(splash))
        translate.click(R.id.continuee)
        assertEquals("RegisterActivity", startedFrom(translate))
    }

    @Test
    fun choosingHindiOnTranslateChangesTheNextScreensLabels() {
        val translate = follow(splash())
        translate.click(R.id.hindi)
        translate.click(R.id.continuee)
        val register = follow(translate)

        // Finds the Registration label's column in row 0, then reads the same column from row 5.
        val o = LanguageData.oLanguages
        val hindi = o[5][o[0].indexOf("Registration")]
        // Guards against row 5 repeating the English text, which would let the next check pass
        // without any translation.
        assertNotEquals("Registration", hindi)
        assertEquals(hindi, register.text(R.id.register2))
        // The session stores the choice as that row index, in string form.
        assertEquals("5", session.getLanguage())
    }

    @Test
    fun aStoredUserIdWithoutSessionStartsAtLogin() {
        logIn()
        session.clearSession()
        // A list holding only LoginActivity also shows that Translate was not started on the way.
        assertEquals(listOf("LoginActivity"), allStarted(splash()))
    }

    @Test
    fun aLiveSessionStartsAtMainAlsoAfterARestart() {
        logIn()
        // allStarted consumes the intents, so the second launch below is checked on its own.
        val first = splash()
        assertEquals(listOf("MainActivity"), allStarted(first))
        first.finish() // the app is closed and launched again
        // The server knows the session again by the cookie kept in preferences
        assertEquals(listOf("MainActivity"), allStarted(splash()))
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun registerWithoutOtpOpensMainLoggedIn() {
        // open builds the screen directly, skipping the launcher.
        val register = open(RegisterActivity::class.java)
        register.type(R.id.name, "ravi")
        register.type(R.id.number, "9123456780")
        register.type(R.id.password, "ravi12")
        register.click(R.id.gologinn)
        // With OTP off at the backend, which is the default here, registration goes straight to
        // MainActivity.
        waitForStart(register, "MainActivity")

        // The backend keeps the password as typed, so this reads back exactly what the form sent.
        assertEquals("ravi12", backend.users.getValue("9123456780").password)
        assertTrue(session.isLoggedIn())
        assertEquals("9123456780", session.getUsername())
        assertEquals(backend.users.getValue("9123456780").userid, session.getUserId())
    }

    @Test
    fun registerWithOtpVerifiesTheCodeThenOpensMain() {
        // Applies to this test only, because startBackend creates a new backend for every test.
        backend.registrationOtp = true
        val register = open(RegisterActivity::class.java)
        register.type(R.id.name, "ravi")
        register.type(R.id.number, "9123456780")
        register.type(R.id.password, "ravi12")
        register.click(R.id.gologinn)
        waitForStart(register, "OtpVerificationActivity")
        val otp = follow(register)
        // Until the code is verified, no account exists for the number.
        assertFalse(backend.users.containsKey("9123456780"))

        val code = backend.lastOtp("9123456780")!!
        // Picks a code that can't equal the real one: if the real code is 000000, 111111 is typed
        // instead.
        otp.type(R.id.etOTP, if (code == "000000") "111111" else "000000")
        otp.click(R.id.btnVerifyOTP)
        // The rejection arrives as a toast with the server's text, and the same screen stays open
        // for the second try.
        waitUntil("the server's message") { toast() == "Invalid OTP" }
        assertFalse(session.isLoggedIn())

        otp.type(R.id.etOTP, code)
        otp.click(R.id.btnVerifyOTP)
        waitForStart(otp, "MainActivity")
        assertEquals("ravi12", backend.users.getValue("9123456780").password)
        assertTrue(session.isLoggedIn())
        assertEquals(backend.users.getValue("9123456780").userid, session.getUserId())
    }

    @Test
    fun loginShowsTheServersMessageThenLogsInWithTheRightPassword() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.num_input, demoMobile)
        login.type(R.id.num_input2, "wrong12")
        login.click(R.id.send_otp_btn)
        // The toast must carry the server's own wording, which ties the screen's message to the
        // reply.
        waitUntil("the server's message") { toast() == "Invalid username or password" }
        // The wrong password must leave no session behind before the second try.
        assertFalse(session.isLoggedIn())

        login.type(R.id.num_input2, demoPassword)
        login.click(R.id.send_otp_btn)
        waitForStart(login, "MainActivity")
        assertTrue(session.isLoggedIn())
        assertEquals(backend.users.getValue(demoMobile).userid, session.getUserId())
        // The token from the login reply is stored with the session.
        assertTrue(session.getToken().isNotEmpty())
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatLogsIn() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.forget_button)
        val forgot = follow(login)
        forgot.type(R.id.registernumber, demoMobile)
        forgot.click(R.id.sendnumber)
        waitForStart(forgot, "VerifyOTPActivityPassword")

        val verify = follow(forgot)
        // lastOtp reads the code the backend issued for this number. !! fails the test at once if
        // none was issued.
        verify.type(R.id.etOTP, backend.lastOtp(demoMobile)!!)
        verify.click(R.id.btnVerifyOTP)
        waitForStart(verify, "ResetPasswordActivity")

        val reset = follow(verify)
        reset.type(R.id.etNewPassword, "fresh99")
        reset.type(R.id.etConfirmPassword, "fresh99")
        reset.click(R.id.btnChangePassword)
        // After the reset, the flow returns to login rather than logging the user in.
        waitForStart(reset, "LoginActivity")

        // A new LoginActivity built from the reset screen's intent shows that the new password,
        // not demoPassword, is accepted.
        val again = follow(reset)
        again.type(R.id.num_input, demoMobile)
        again.type(R.id.num_input2, "fresh99")
        again.click(R.id.send_otp_btn)
        waitForStart(again, "MainActivity")
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun changePasswordSendsTheNewPasswordAndCloses() {
        logIn()
        val screen = open(MMAPPSPassword::class.java, "games" to "0")
        screen.type(R.id.user, "newpass7")
        screen.type(R.id.email, "newpass7")
        screen.click(R.id.submit)
        // The progress view is already visible right after the click, while the request is still
        // in flight.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progress).visibility)
        // The screen finishes itself once the reply has arrived.
        waitUntil("the screen to close") { screen.isFinishing }

        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress).visibility)
        assertEquals("Password changed", toast())
        logIn(demoMobile, "newpass7") // the stand-in takes the new password at /login/
        // The backend record shows that the new password was stored, not only accepted at login.
        assertEquals("newpass7", backend.users.getValue(demoMobile).password)
    }

    @Test
    fun logoutFromMainsDialogClearsTheSessionAndOpensLogin() {
        logIn()
        val main = open(MainActivity::class.java)
        // The click opens a confirmation dialog, and the yes button of the latest dialog carries
        // out the logout.
        main.click(R.id.section15)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_yes).performClick()

        // Checked with no wait, so the logout and the start of login happen within the click.
        assertEquals("LoginActivity", startedFrom(main))
        assertFalse(session.isLoggedIn())
        assertEquals("", session.getToken())
        // The user ID survives logout, while the token is cleared.
        assertEquals(backend.users.getValue(demoMobile).userid, session.getUserId())
    }

    @Test
    fun theSessionCheckOpensNoInternetWhenOffline() {
        logIn()
        // Replaces the active network's capabilities with an empty set, removing the INTERNET and
        // VALIDATED capabilities that goOnline added.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val main = open(MainActivity::class.java)
        // Gives the session check's posted, delayed work time to run.
        idleFor(2000)
        // NoInternetActivity is the only screen started, and being offline does not clear the
        // session.
        assertEquals(listOf("NoInternetActivity"), allStarted(main))
        assertTrue(session.isLoggedIn())
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun shortPasswordsAreRefusedBeforeAnythingIsSent() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.num_input, demoMobile)
        // "demo1" has five characters, one short of the login screen's six.
        login.type(R.id.num_input2, "demo1")
        login.click(R.id.send_otp_btn)
        assertEquals("Password must be at least 6 characters", login.error(R.id.num_input2))

        val register = open(RegisterActivity::class.java)
        register.type(R.id.name, "ravi")
        register.type(R.id.number, "9123456780")
        // "abc" has three characters, one short of the register screen's minimum of four, which is
        // lower than the other screens' six.
        register.type(R.id.password, "abc")
        register.click(R.id.gologinn)
        // Register reports this rule with a toast, while login and reset set an error on the
        // field.
        assertEquals("Password must be at least 4 characters", toast())

        val reset = open(ResetPasswordActivity::class.java, "mobile" to demoMobile, "reset_token" to "t", "vtoken" to "t")
        // "abc12" has five characters, below the reset screen's six.
        reset.type(R.id.etNewPassword, "abc12")
        reset.type(R.id.etConfirmPassword, "abc12")
        reset.click(R.id.btnChangePassword)
        assertEquals("Password must be at least 6 characters", reset.error(R.id.etNewPassword))

        // Waits long enough that a request which had slipped through would have led somewhere.
        idleFor(500)
        assertNull(startedFrom(login))
        assertNull(startedFrom(register))
        assertFalse(session.isLoggedIn())
        // No account for the number shows that registration sent nothing.
        assertFalse(backend.users.containsKey("9123456780"))
    }

    @Test
    fun mismatchedPasswordsAreRefused() {
        val reset = open(ResetPasswordActivity::class.java, "mobile" to demoMobile, "reset_token" to "t", "vtoken" to "t")
        reset.type(R.id.etNewPassword, "fresh99")
        reset.type(R.id.etConfirmPassword, "fresh98")
        reset.click(R.id.btnChangePassword)
        assertEquals("Passwords do not match", reset.error(R.id.etConfirmPassword))

        // Here the mismatch is refused by the server rather than by the screen, so the test waits
        // for the reply's toast.
        logIn()
        val change = open(MMAPPSPassword::class.java, "games" to "0")
        change.type(R.id.user, "newpass7")
        change.type(R.id.email, "newpass8")
        change.click(R.id.submit)
        waitUntil("the server's message") { toast() == "Passwords do not match" }
        // The screen stays open with its progress hidden, ready for another try, and the stored
        // password is unchanged.
        assertFalse(change.isFinishing)
        assertEquals(View.GONE, change.findViewById<View>(R.id.progress).visibility)
        assertEquals(demoPassword, backend.users.getValue(demoMobile).password)
    }

    @Test
    fun theSessionCheckClearsALocalSessionTheServerNoLongerKnows() {
        logIn()
        // A language is set first, to show that the session check clears the login state but keeps
        // the language.
        session.setLang("5")
        // The backend drops the session while the app still holds it locally.
        backend.logOut(demoMobile)
        val main = open(MainActivity::class.java)

        // Asserted as soon as open returns, so the session is already cleared by then.
        assertFalse(session.isLoggedIn())
        assertEquals("", session.getToken())
        assertEquals(backend.users.getValue(demoMobile).userid, session.getUserId())
        assertEquals("5", session.getLanguage())
        idleFor(2000)
        // The move to LoginActivity only comes after the delayed work has run.
        assertEquals("LoginActivity", startedFrom(main))
    }
}
