/*
 * Wraps one OkHttp client whose cookies live in shared preferences, plus a copy of it that neither
 * sends nor stores cookies. Each public call joins the base URL and a path, enqueues the request
 * and reports through HttpCallback. onSuccess receives the body of a 2xx reply, and onError
 * receives the failure text or the status line. The cookie jar reads and writes the stored set on
 * every request and reply, so a session cookie survives process restarts.
 */
package com.pelrevan.saraframe_klive

import android.content.Context
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The app's HTTP client for its own backend. Every call is asynchronous, and its callback runs on
 * OkHttp's worker thread, so callers post their view work with runOnUiThread.
 */
object fetchHttp {

    /**
     * onSuccess may receive a null body. onError receives text built from the exception or from
     * the status line.
     */
    interface HttpCallback {
        fun onSuccess(response: String?)
        fun onError(error: String?)
    }

    private const val PREFS = "fetch_http"
    private const val KEY_COOKIES = "cookies"
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** The backend's base URL: the string resource base_url unless a start or a test sets it. */
    var baseUrl: String? = null

    /** The backend's session cookie, kept in preferences so that it outlives the app's process. */
    private val cookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            val now = System.currentTimeMillis()
            // Stored cookies are replaced by incoming ones of the same name, and the rest are
            // kept. Incoming cookies that have already expired are dropped, so a reply that
            // expires a cookie removes it. Example: stored session=a, and the reply sets session=b
            // and lang=x. The stored set becomes session=b and lang=x.
            val kept = storedCookies(url).filter { old -> cookies.none { it.name == old.name } } +
                    cookies.filter { it.expiresAt > now }
            // Cookie.toString gives the Set-Cookie form with domain and expiry, which
            // storedCookies parses back. apply writes to disk later, but later reads of the
            // preferences already see the new set.
            prefs().edit().putStringSet(KEY_COOKIES, kept.map { it.toString() }.toSet()).apply()
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = storedCookies(url)
    }

    private val client by lazy { OkHttpClient.Builder().cookieJar(cookieJar).build() }
    /**
     * Derived through newBuilder, so it shares the first client's connection pool and dispatcher.
     * It sends no stored cookie and saves none from replies, so the saved session is left as it
     * was.
     */
    private val noCookieClient by lazy { client.newBuilder().cookieJar(CookieJar.NO_COOKIES).build() }

    fun get(path: String, callback: HttpCallback) =
        send(client, request(path).get().build(), callback)

    fun post(path: String, jsonBody: String, callback: HttpCallback) =
        send(client, request(path).post(jsonBody.toRequestBody(JSON)).build(), callback)

    fun postForm(path: String, params: Map<String, String>, callback: HttpCallback) {
        // An empty map sends an empty form body.
        val form: RequestBody = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        send(client, request(path).post(form).build(), callback)
    }

    fun postNoCookie(path: String, jsonBody: String, callback: HttpCallback) =
        send(noCookieClient, request(path).post(jsonBody.toRequestBody(JSON)).build(), callback)

    private fun prefs() = AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun storedCookies(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Any stored cookie that doesn't parse for this URL is skipped. Expired cookies are
        // filtered out before sending; they stay stored until the next save rewrites the set.
        return prefs().getStringSet(KEY_COOKIES, emptySet()).orEmpty()
            .mapNotNull { Cookie.parse(url, it) }
            .filter { it.expiresAt > now }
    }

    private fun request(path: String): Request.Builder {
        // baseUrl, when set, takes precedence over the resource. It is read on every request, so
        // setting it affects only calls made afterwards.
        val base = baseUrl ?: AppContext.context.getString(R.string.base_url)
        // Exactly one slash joins the two parts: a base ending in "api/" and the path "/login/"
        // give "api/login/". An address OkHttp can't parse throws IllegalArgumentException here,
        // on the caller's thread, before any callback.
        return Request.Builder().url(base.trimEnd('/') + "/" + path.trimStart('/'))
    }

    private fun send(client: OkHttpClient, request: Request, callback: HttpCallback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // This covers connection failures, timeouts and cancellation. The message can be
                // null, in which case the exception's toString is used.
                callback.onError(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body is read. The body is read on failures
                // too, but only a success passes it on.
                val body = response.use { it.body?.string() }
                // isSuccessful means a 2xx code. A 4xx or 5xx reply reaches onError with only its
                // code and reason, not its body.
                if (response.isSuccessful) {
                    callback.onSuccess(body)
                } else {
                    callback.onError("HTTP ${response.code} ${response.message}")
                }
            }
        })
    }
}
