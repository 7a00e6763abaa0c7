/*
 * Keeps the signed-in user's session and a large set of server-supplied settings in one private
 * SharedPreferences file, with a typed setter and getter for each key. Every write goes through
 * one Editor created with the instance and is committed with apply(). getUuid is the one read that
 * can reach the network: on first use it blocks for up to five seconds on a request for a device
 * id, falls back to a random UUID, and then caches the result. Game lists are stored as Gson JSON
 * strings through two extension helpers. clearSession wipes everything except the device id, user
 * id and language.
 */
package com.pelrevan.saraframe_klive

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrevan.saraframe_klive.model.DashboardGame
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Every instance opens the same preferences file, so separate instances read and write the same
 * stored values.
 */
class SessionManager(context: Context) {

    private val prefs = context.getSharedPreferences("sara_session", Context.MODE_PRIVATE)
    /**
     * One Editor is kept for the life of the instance and shared by every setter, so edits that
     * are staged but not yet applied are saved by whichever method calls apply() next.
     */
    private val editor = prefs.edit()

    companion object {

        private const val TAG = "Session Manager"

        // Same name as the literal passed to getSharedPreferences above; the constructor uses the
        // literal rather than this constant.
        private const val PREF_NAME = "sara_session"

        // Core
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USERNAME = "username"
        private const val KEY_TOKEN = "token"
        private const val KEY_NAME = "name"
        private const val KEY_LEVEL = "level"
        private const val KEY_LOGIN_TIME = "login_time"
        private const val KEY_IS_LOGGED_IN = "is_logged_in"
        private const val KEY_UUID = "device_uuid"
        private const val KEY_LANGUAGE = "lang"
        private const val KEY_MOBILE = "mobile"

        // Wallet & limits
        private const val KEY_WALLET = "wallet"
        private const val KEY_MIN_BID = "min_bid"
        private const val KEY_MAX_BID = "max_bid"

        // Deposit limits are written as Int by setMD/setMXD and read with getInt, so storing
        // another type under these keys would make those getters throw ClassCastException.
        private const val KEY_MD = "mindeposite"
        private const val KEY_MXD = "maxdeposite"

        // This class only reads the withdrawal keys, so their getters return the defaults (1000,
        // 10000 or an empty string) until the file holds a value.
        private const val KEY_MWD = "minwithdraw"
        private const val KEY_MXWD = "maxwithdraw"
        private const val KEY_WTS = "withdrawtimestart"
        private const val KEY_WTE = "withdrawtimeend"
        private const val KEY_WOFF = "withdrawoff"

        // Contact & media
        private const val KEY_VIDEO = "youtubevideo"
        private const val KEY_NOTE123 = "notification123"
        private const val KEY_UPI = "upi"
        private const val KEY_NOTE1 = "notification1"
        private const val KEY_CALL = "call"
        private const val KEY_UCALL = "usercall"
        // extra1 is stored as a Long by setExt1, which is why getExtra1 reads it through prefs.all
        // instead of getString.
        private const val KEY_EXT1 = "extra1"
        private const val KEY_WA = "whatsapp"
        private const val KEY_FINALAPPNAME = "finalappname"
        private const val KEY_UEMAIL = "uemail"

        // Bank details
        private const val KEY_BANKNAME = "BANKNAME"
        private const val KEY_BACCOUNT = "BACCOUNT"
        private const val KEY_BACCOUNT1 = "BACCOUNT1"
        private const val KEY_BBRANCH = "BBRANCH"
        private const val KEY_BIFSC = "BIFSC"

        // Digit-based values
        private const val KEY_D3 = "digit3"
        private const val KEY_D4 = "digit4"
        private const val KEY_D5 = "digit5"
        private const val KEY_D33 = "digit33"
        private const val KEY_D44 = "digit44"
        private const val KEY_D55 = "digit55"

        // Star values
        private const val KEY_S1 = "S1"
        private const val KEY_S2 = "S2"
        private const val KEY_S3 = "S3"
        private const val KEY_S4 = "S4"
        private const val KEY_S11 = "S11"
        private const val KEY_S22 = "S22"
        private const val KEY_S33 = "S33"
        private const val KEY_S44 = "S44"

        // Payments
        private const val KEY_PAYTM = "paytm"
        private const val KEY_PHONEPAY = "phonepe"
        private const val KEY_GPAY = "gpay"

        // Notifications
        private const val KEY_MNOTIFY = "mainnotification"
        private const val KEY_GNOTIFY = "galinotification"
        private const val KEY_SNOTIFY = "starnotification"

        // Notes and links
        private const val KEY_NOTES = "Text Notes"
        private const val KEY_APPLINK = "android_app"

        // Game Lists (serialized)
        private const val KEY_GL1 = "gamelist1"
        private const val KEY_GL2 = "gamelist2"
        private const val KEY_GL3 = "gamelist3"
    }

    // Basic Session
    val notification2 = ""
    val wterm = ""
    val wopen = "07:00"
    val wclose = "20:00"
    val sound = 1
    val allanguage = "1"

    // ========== Device UUID ==========
    fun getUuid(): String {
        // A null here means no id has been cached yet; once one is saved, later calls return it
        // without any network request.
        var deviceId = prefs.getString(KEY_UUID, null)
        // The fetch blocks the calling thread for up to five seconds before the fallback is used.
        if (deviceId == null) {
            Log.d(TAG, "Device UUID not found locally. Fetching from API...")
            // Fetch from API synchronously (blocking call)
            deviceId = fetchDeviceIdFromApi() ?: generateFallbackUuid()
            // Save to SharedPreferences
            editor.putString(KEY_UUID, deviceId).apply()
        }
        // deviceId is non-null by now, either read from preferences or assigned in the branch
        // above.
        return deviceId.toString()
    }

    /**
     * Returns the id from the server response, or null when the request fails, the response has no
     * systemid, parsing throws, or no callback arrives within five seconds.
     */
    private fun fetchDeviceIdFromApi(): String? {
        var deviceId: String? = null
        // A count of one lets whichever callback runs release the waiting thread exactly once:
        // onSuccess does it in its finally block and onError does it directly.
        val latch = CountDownLatch(1)

        try {
            // Create request body
            val requestBodyJson = JSONObject().apply {
                put("device_model", Build.MODEL)
                put("device_brand", Build.BRAND)
                put("device_os", "Android")
            }

            val requestBody = requestBodyJson.toString()

            // Asynchronous call; the latch below waits for its result
            fetchHttp.postNoCookie(
                "/systemid/",
                requestBody,
                object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        try {
                            // An absent body is parsed as an empty object, so optString returns
                            // its null fallback instead of the JSONObject constructor throwing.
                            val jsonResponse = JSONObject(response ?: "{}")
                            deviceId = jsonResponse.optString("systemid", null)
                            Log.d(TAG, "✅ Device ID fetched from API: $deviceId")
                        } catch (e: Exception) {
                            Log.e(TAG, "Error parsing device ID response", e)
                        } finally {
                            // Counting down in finally releases the waiting thread even when
                            // parsing throws.
                            latch.countDown()
                        }
                    }

                    override fun onError(error: String?) {
                        Log.e(TAG, "❌ Failed to fetch device ID: $error")
                        latch.countDown()
                    }
                }
            )

            // Wait for response (max 5 seconds)
            latch.await(5, TimeUnit.SECONDS)

        } catch (e: Exception) {
            // Exceptions from building the request or from postNoCookie are logged and the method
            // returns null, which makes getUuid use the fallback UUID.
            Log.e(TAG, "Exception fetching device ID from API", e)
        }

        // If await timed out, deviceId is still null here; a callback that arrives later only
        // changes this captured variable, not the value already returned.
        return deviceId
    }

    private fun generateFallbackUuid(): String {
        // A random UUID is used only when the server gave no id; getUuid stores it, so it stays
        // the same on later calls.
        val uuid = UUID.randomUUID().toString()
        Log.w(TAG, "⚠️ Using fallback UUID: $uuid")
        return uuid
    }

    // ========== Login States ==========
    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_IS_LOGGED_IN, false)
    /**
     * Each one-line setter stages a put on the shared editor and commits it with apply(), which
     * updates the in-memory values at once and writes to disk in the background.
     */
    fun setLoggedIn(value: Boolean) = editor.putBoolean(KEY_IS_LOGGED_IN, value).apply()

    fun saveUsername(username: String) = editor.putString(KEY_USERNAME, username).apply()
    fun setName(name: String) = editor.putString(KEY_NAME, name).apply()

    fun setEmail(v: String) = editor.putString(KEY_UEMAIL, v).apply()

    fun saveMobile(mobile: String) = editor.putString(KEY_MOBILE, mobile).apply()

    fun setLoginTime(time: Long) = editor.putLong(KEY_LOGIN_TIME, time).apply()

    fun setWallet(wallet: Int) = editor.putInt(KEY_WALLET, wallet).apply()
    fun setMinBid(mb: Int) = editor.putInt(KEY_MIN_BID, mb).apply()
    fun setMaxBid(mxb: Int) = editor.putInt(KEY_MAX_BID, mxb).apply()

    fun setLang(lang: String) = editor.putString(KEY_LANGUAGE, lang).apply()

    fun setVideo(v: String) = editor.putString(KEY_VIDEO, v).apply()
    fun setNote123(v: String) = editor.putString(KEY_NOTE123, v).apply()
    fun setUpi(v: String) = editor.putString(KEY_UPI, v).apply()
    fun setNote1(v: String) = editor.putString(KEY_NOTE1, v).apply()
    fun setCall(v: String) = editor.putString(KEY_CALL, v).apply()
    fun setUCall(v: String) = editor.putString(KEY_UCALL, v).apply()
    fun setWA(v: String) = editor.putString(KEY_WA, v).apply()
    fun setBankName(v: String) = editor.putString(KEY_BANKNAME, v).apply()
    fun setBankAccount(v: String) = editor.putString(KEY_BACCOUNT, v).apply()
    fun setBankAccount1(v: String) = editor.putString(KEY_BACCOUNT1, v).apply()
    fun setBankBranch(v: String) = editor.putString(KEY_BBRANCH, v).apply()
    fun setBankIfsc(v: String) = editor.putString(KEY_BIFSC, v).apply()

    fun setPaytm(v: String) = editor.putString(KEY_PAYTM, v).apply()
    fun setGPay(v: String) = editor.putString(KEY_GPAY, v).apply()
    fun setPhonePe(v: String) = editor.putString(KEY_PHONEPAY, v).apply()

    fun setMainNotification(v: String) = editor.putString(KEY_MNOTIFY, v).apply()
    fun setGaliNotification(v: String) = editor.putString(KEY_GNOTIFY, v).apply()
    fun setStarNotification(v: String) = editor.putString(KEY_SNOTIFY, v).apply()

    fun setAPPLINK(v: String) = editor.putString(KEY_APPLINK, v).apply()
    fun setMD(v: Int) = editor.putInt(KEY_MD, v).apply()
    fun setMXD(v: Int) = editor.putInt(KEY_MXD, v).apply()
    /**
     * The time parameter is stored as a Long under extra1; getExtra1 returns it as decimal text,
     * for example 42L reads back as "42".
     */
    fun setExt1(time: Long) = editor.putLong(KEY_EXT1, time).apply()

    /**
     * putList returns the editor itself through Kotlin's apply scope function, so the trailing
     * apply() here is the Editor's commit.
     */
    fun setGL1(v: List<DashboardGame>) = editor.putList(KEY_GL1, v).apply()
    fun setGL2(v: List<DashboardGame>) = editor.putList(KEY_GL2, v).apply()
    fun setGL3(v: List<DashboardGame>) = editor.putList(KEY_GL3, v).apply()

    fun setTextsNote(v: String) = editor.putString(KEY_NOTES, v).apply()

    // Save complete session after login
    fun saveCompleteSession(
        userId: String,
        username: String,
        token: String,
        name: String,
        level: String
    ) {
        // All seven puts are staged and committed by the single apply() at the end, so the login
        // values land in the file together.
        editor.putString(KEY_USER_ID, userId)
        editor.putString(KEY_USERNAME, username)
        editor.putString(KEY_TOKEN, token)
        editor.putString(KEY_NAME, name)
        editor.putString(KEY_LEVEL, level)
        editor.putBoolean(KEY_IS_LOGGED_IN, true)
        // The login time comes from the system clock in milliseconds, not from the caller.
        editor.putLong(KEY_LOGIN_TIME, System.currentTimeMillis())
        editor.apply()
    }

    fun clearSession() {
        // The three kept values are read before clearing because clear() removes every key in the
        // file.
        val savedUuid = prefs.getString(KEY_UUID, null)
        val savedUserId = prefs.getString(KEY_USER_ID, null)
        val savedLang = prefs.getString(KEY_LANGUAGE, null)
        // The clear is applied before the kept keys are written back, so those three values are
        // restored while every other key, including the token and the logged-in flag, is gone.
        editor.clear()
        editor.apply()

        // Keys that were absent stay absent, so a later getLanguage still returns its "8" default.
        if (savedUuid != null) editor.putString(KEY_UUID, savedUuid).apply()
        if (savedUserId != null) editor.putString(KEY_USER_ID, savedUserId).apply()
        if (savedLang != null) editor.putString(KEY_LANGUAGE, savedLang).apply()

        Log.d("Session Manager", "Session cleared but UUID preserved: $savedUuid")
    }

    /**
     * Serialises the whole list into one JSON string under the key; an empty list is stored as
     * "[]".
     */
    fun SharedPreferences.Editor.putList(key: String, list: List<DashboardGame>) = apply {
        putString(key, Gson().toJson(list))
    }

    fun SharedPreferences.getList(key: String, defaultValue: List<DashboardGame> = emptyList()): List<DashboardGame> {
        // A missing key returns the default without calling Gson.
        val json = getString(key, null) ?: return defaultValue
        // Any parse failure, such as malformed JSON, returns the default instead of throwing.
        return try {
            // The TypeToken keeps the element type, so Gson builds DashboardGame objects rather
            // than generic maps.
            Gson().fromJson(json, object : TypeToken<List<DashboardGame>>() {}.type)
        } catch (_: Exception) {
            defaultValue
        }
    }

    // Getter functions
    fun getUserId(): String = prefs.getString(KEY_USER_ID, "") ?: ""
    /**
     * The string getters return an empty string when the key is missing; the elvis operator only
     * covers the nullable platform type that getString returns.
     */
    fun getUsername(): String = prefs.getString(KEY_USERNAME, "") ?: ""
    fun getToken(): String = prefs.getString(KEY_TOKEN, "") ?: ""
    fun getName(): String = prefs.getString(KEY_NAME, "") ?: ""
    fun getEmail(): String = prefs.getString(KEY_UEMAIL, "") ?: ""
    fun getMobile(): String = prefs.getString(KEY_MOBILE, "") ?: ""
    fun getLevel(): String = prefs.getString(KEY_LEVEL, "") ?: ""
    fun getLoginTime(): Long = prefs.getLong(KEY_LOGIN_TIME, 0L)
    fun getWallet(): Int = prefs.getInt(KEY_WALLET, 0)
    /**
     * Language defaults to "8" when it has never been set, and clearSession keeps any stored
     * value.
     */
    fun getLanguage(): String = prefs.getString(KEY_LANGUAGE, "8") ?: "8"

    fun getYvideo(): String = prefs.getString(KEY_VIDEO, "") ?: ""
    fun getNotification123(): String = prefs.getString(KEY_NOTE123, "") ?: ""
    fun getUpi(): String = prefs.getString(KEY_UPI, "") ?: ""
    fun getNotification1(): String = prefs.getString(KEY_NOTE1, "") ?: ""
    fun getCall(): String = prefs.getString(KEY_CALL, "") ?: ""
    fun getUcall(): String = prefs.getString(KEY_UCALL, "") ?: ""
    /**
     * prefs.all holds the Long written by setExt1, and toString turns it into its digits;
     * getString on that key would throw ClassCastException.
     */
    fun getExtra1(): String = prefs.all[KEY_EXT1]?.toString() ?: ""
    fun getWhatsapp(): String = prefs.getString(KEY_WA, "") ?: ""

    fun getBankname(): String = prefs.getString(KEY_BANKNAME, "") ?: ""
    fun getBaccount(): String = prefs.getString(KEY_BACCOUNT, "") ?: ""
    fun getBaccount1(): String = prefs.getString(KEY_BACCOUNT1, "") ?: ""
    fun getBbranch(): String = prefs.getString(KEY_BBRANCH, "") ?: ""
    fun getBifsc(): String = prefs.getString(KEY_BIFSC, "") ?: ""

    fun getDigit3(): String = prefs.getString(KEY_D3, "") ?: ""
    fun getDigit4(): String = prefs.getString(KEY_D4, "") ?: ""
    fun getDigit5(): String = prefs.getString(KEY_D5, "") ?: ""
    fun getDigit33(): String = prefs.getString(KEY_D33, "") ?: ""
    fun getDigit44(): String = prefs.getString(KEY_D44, "") ?: ""
    fun getDigit55(): String = prefs.getString(KEY_D55, "") ?: ""

    fun getStar1(): String = prefs.getString(KEY_S1, "") ?: ""
    fun getStar2(): String = prefs.getString(KEY_S2, "") ?: ""
    fun getStar3(): String = prefs.getString(KEY_S3, "") ?: ""
    fun getStar4(): String = prefs.getString(KEY_S4, "") ?: ""
    fun getStar11(): String = prefs.getString(KEY_S11, "") ?: ""
    fun getStar22(): String = prefs.getString(KEY_S22, "") ?: ""
    fun getStar33(): String = prefs.getString(KEY_S33, "") ?: ""
    fun getStar44(): String = prefs.getString(KEY_S44, "") ?: ""

    fun getPaytm(): String = prefs.getString(KEY_PAYTM, "") ?: ""
    fun getPhonepe(): String = prefs.getString(KEY_PHONEPAY, "") ?: ""
    fun getGpay(): String = prefs.getString(KEY_GPAY, "") ?: ""

    // Game Lists
    fun getGamelist1(): List<DashboardGame> = prefs.getList(KEY_GL1) ?: emptyList()
    /**
     * getList already returns a non-null list, which is empty when the key is missing or cannot be
     * parsed.
     */
    fun getGamelist2(): List<DashboardGame> = prefs.getList(KEY_GL2) ?: emptyList()
    fun getGamelist3(): List<DashboardGame> = prefs.getList(KEY_GL3) ?: emptyList()

    /**
     * Numeric limits fall back to these defaults until a setter writes them; with nothing stored,
     * getMinbid returns 10 and getMaxbid returns 1000.
     */
    fun getMinbid(): Int = prefs.getInt(KEY_MIN_BID, 10)
    fun getMaxbid(): Int = prefs.getInt(KEY_MAX_BID, 1000)
    fun getMindeposite(): Int = prefs.getInt(KEY_MD, 100)
    fun getMaxdeposite(): Int = prefs.getInt(KEY_MXD, 10000)

    /**
     * The withdrawal limits have defaults, but this class has no setter for them.
     */
    fun getMinwithdraw(): Int = prefs.getInt(KEY_MWD, 1000)
    fun getMaxwithdraw(): Int = prefs.getInt(KEY_MXWD, 10000)
    fun getWithdrawtimestart(): String = prefs.getString(KEY_WTS, "") ?: ""
    fun getWithdrawtimeend(): String = prefs.getString(KEY_WTE, "") ?: ""
    fun getWithdraw_off(): String = prefs.getString(KEY_WOFF, "") ?: ""

    /**
     * With no stored value, these return the empty-string default passed to getString.
     */
    fun getMainnotification(): String = prefs.getString(KEY_MNOTIFY, "") ?: "0"
    fun getGalinotification(): String = prefs.getString(KEY_GNOTIFY, "") ?: "0"
    fun getStarnotification(): String = prefs.getString(KEY_SNOTIFY, "") ?: "0"

    /**
     * The notes and app link default to the text "{}" rather than an empty string when unset.
     */
    fun getTextNotes(): String = prefs.getString(KEY_NOTES, "{}") ?: "{}"
    fun getApplink(): String = prefs.getString(KEY_APPLINK, "{}") ?: "{}"
}
