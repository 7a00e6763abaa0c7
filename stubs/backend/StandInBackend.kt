/*
 * A stand-in for the app's own backend, for tests and tries. The real server is not part of this
 * project; this one serves every call the app makes through fetchHttp, in the shapes the app
 * reads, from state it keeps in memory while it runs: users and sessions, markets and results,
 * bids, wallets, payments, withdrawals, chat and push subscriptions. It starts from
 * backend-data.json (a demo user, settings, rates, markets and a few weeks of past results) and
 * forgets everything when it stops. JDK HttpServer and org.json only.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * The stand-in backend. Build it, [start] it, point the app's `fetchHttp.baseUrl` at [url], and
 * [stop] it at the end. Every member is thread-safe; the server answers on its own threads.
 *
 * @param port the local port to listen on; 0 takes a free one.
 */
class StandInBackend(port: Int = 0) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var executor: ExecutorService? = null
    private val random = SecureRandom()
    private val data = JSONObject(
        StandInBackend::class.java.getResourceAsStream("/backend-data.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
    )

    private val usersByMobile = LinkedHashMap<String, User>()
    private val sessions = HashMap<String, String>()        // session token -> mobile
    private val otps = HashMap<String, String>()            // mobile -> last code sent
    private val pendingRegistrations = HashMap<String, String>() // mobile -> code
    private val resets = HashMap<String, Reset>()           // vid -> forgot-password request
    private val resetTokens = HashMap<String, String>()     // reset token -> mobile
    private val marketList = ArrayList<Market>()
    private val bidList = ArrayList<Bid>()
    private val txnList = ArrayList<Txn>()
    private val paymentList = ArrayList<Payment>()
    private val withdrawalList = ArrayList<Withdrawal>()
    private val chatList = ArrayList<ChatMessage>()
    private val subscriptionList = ArrayList<Subscription>()
    private val devices = HashMap<String, JSONObject>()     // systemid -> device
    private var nextUserId = 1001
    private var nextPaymentId = 5001

    private class Reset(val mobile: String, val code: String, val vtoken: String, val vcode: String, val token: String)

    /** The base URL, "http://localhost:<port>/". */
    val url: String = "http://localhost:${server.address.port}/"

    /**
     * When true, /send-otp/ asks for an OTP step: it answers `isotp` true and keeps a random code
     * ([lastOtp]) that the OTP screen must post back as `code`. When false it registers at once.
     */
    @Volatile
    var registrationOtp: Boolean = false

    init {
        val users = data.getJSONArray("users")
        for (i in 0 until users.length()) {
            val u = users.getJSONObject(i)
            addUser(u.getString("mobile"), u.getString("name"), u.getString("password"), u.optInt("wallet"))
                .email = u.optString("email")
        }
        val markets = data.getJSONArray("markets")
        val today = LocalDate.now()
        for (i in 0 until markets.length()) {
            val m = markets.getJSONObject(i)
            val market = Market(m.getString("type"), m.getString("code"), m.getString("name"),
                timeOf(m.getString("openhr")), timeOf(m.getString("closehr")))
            market.isactive = m.optBoolean("isactive", true)
            val past = m.optJSONArray("past") ?: JSONArray()
            for (k in 0 until past.length()) {
                market.results[today.minusDays((past.length() - k).toLong())] = MarketResult.parse(market.type, past.getString(k))
            }
            if (m.has("result")) market.results[today] = MarketResult.parse(market.type, m.getString("result"))
            marketList += market
        }
        server.createContext("/") { exchange -> serve(exchange) }
    }

    /** Starts answering; returns this. */
    fun start(): StandInBackend {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
        server.executor = executor
        server.start()
        return this
    }

    /** Stops answering at once and frees the port. */
    fun stop() {
        server.stop(0)
        executor?.shutdownNow()
    }

    // ---------------------------------------------------------------- for tests and tries

    /** The users by mobile number (a copy of the map; the [User]s are the live ones). */
    val users: Map<String, User> get() = synchronized(this) { LinkedHashMap(usersByMobile) }

    /** The markets, main, star and gali, in the data file's order. */
    val markets: List<Market> get() = synchronized(this) { ArrayList(marketList) }

    /** The last OTP code sent to [mobile] (registration or forgotten password), or null. */
    fun lastOtp(mobile: String): String? = synchronized(this) { otps[mobile] }

    /** The bids [mobile] placed, oldest first: each with the JSON as sent and its total. */
    fun bids(mobile: String): List<Bid> = synchronized(this) { bidList.filter { it.mobile == mobile } }

    /** [mobile]'s wallet movements (the passbook), oldest first. */
    fun transactions(mobile: String): List<Txn> = synchronized(this) { txnList.filter { it.mobile == mobile } }

    /** [mobile]'s deposits (/add-fund/ and /initiate-payment/ with their status), oldest first. */
    fun payments(mobile: String): List<Payment> = synchronized(this) { paymentList.filter { it.mobile == mobile } }

    /** [mobile]'s withdrawal requests, oldest first. */
    fun withdrawals(mobile: String): List<Withdrawal> = synchronized(this) { withdrawalList.filter { it.mobile == mobile } }

    /** [mobile]'s payout details (see [User.paymentDetails]); empty for an unknown user. */
    fun paymentDetails(mobile: String): Map<String, String> =
        synchronized(this) { usersByMobile[mobile]?.paymentDetails?.let { LinkedHashMap(it) } ?: emptyMap() }

    /** The chat messages users sent, oldest first. */
    val chats: List<ChatMessage> get() = synchronized(this) { ArrayList(chatList) }

    /** The push subscriptions posted, oldest first. */
    val subscriptions: List<Subscription> get() = synchronized(this) { ArrayList(subscriptionList) }

    /** Adds (or replaces) a user that can log in with [mobile] or [name] and [password]. */
    fun addUser(mobile: String, name: String, password: String, wallet: Int = 0): User = synchronized(this) {
        val old = usersByMobile[mobile]
        User(old?.userid ?: (nextUserId++).toString(), mobile, name, password, wallet).also { usersByMobile[mobile] = it }
    }

    /** Ends every session of [mobile]: /session/ then answers the logged-out shape. */
    fun logOut(mobile: String) = synchronized(this) { sessions.values.removeAll { it == mobile } }

    /** The market with this [code] (mutable: times, flags, results); throws if there is none. */
    fun market(code: String): Market = synchronized(this) { marketList.first { it.code == code } }

    /**
     * Sets a market's times. Each is "HH:mm", or "+N" / "-N" minutes from now, kept within today
     * (00:00 to 23:59), e.g. `setMarketTimes("101", "-60", "+60")` for a market open since an hour.
     */
    fun setMarketTimes(code: String, openhr: String, closehr: String) = synchronized(this) {
        market(code).apply { this.openhr = timeOf(openhr); this.closehr = timeOf(closehr) }
    }

    /**
     * Declares today's result of market [code] in the cards' form (main "128-19-360", or
     * "128-1*-***" for the open only; star "128-1"; gali "45"), then settles every pending bid on
     * that market that the result decides: wins are credited to the wallet at the rate in the data
     * file (points × win / stake of "10 - 95").
     */
    fun setResult(code: String, result: String) = synchronized(this) {
        val market = market(code)
        val declared = MarketResult.parse(market.type, result)
        market.results[LocalDate.now()] = declared
        for (bid in bidList) {
            if (bid.market !== market) continue
            for (leg in bid.legs) {
                if (leg.status != "pending") continue
                val winners = winners(market.type, leg, declared) ?: continue
                leg.numbers.filterKeys { it in winners }.forEach { (n, p) -> leg.wins[n] = p }
                leg.winAmount = leg.wins.values.sumOf { it * rate(market.type, leg.type) / stake(market.type, leg.type) }
                leg.status = if (leg.wins.isEmpty()) "loose" else "win"
                if (leg.winAmount > 0) {
                    move(usersByMobile.getValue(bid.mobile), leg.winAmount, true, "win",
                        "Win ${market.name} ${leg.type} ${leg.wins.keys.joinToString(",")}", bid, leg)
                }
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private class Req(val path: String, val query: String, val json: JSONObject, val form: Map<String, String>, val cookie: String?) {
        /** A field of the JSON body or the form, as text; "" when absent. */
        fun f(name: String): String =
            form[name] ?: json.opt(name)?.takeIf { it != JSONObject.NULL }?.toString() ?: ""
    }

    private class Resp(val body: Any, val cookie: String? = null, val code: Int = 200)

    private fun serve(exchange: HttpExchange) {
        val resp = try {
            val raw = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val form = if (contentType.contains("x-www-form-urlencoded")) decodeForm(raw) else emptyMap()
            val json = if (form.isEmpty() && raw.isNotBlank()) runCatching { JSONObject(raw) }.getOrElse { JSONObject() } else JSONObject()
            val cookie = exchange.requestHeaders["Cookie"].orEmpty()
                .flatMap { it.split(";") }.map { it.trim() }
                .firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter("=")
            val req = Req(exchange.requestURI.path, exchange.requestURI.rawQuery.orEmpty(), json, form, cookie)
            synchronized(this) { route(req) }
        } catch (e: Exception) {
            Resp(JSONObject().put("status", "error").put("message", e.toString()), code = 500)
        }
        val bytes = resp.body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        resp.cookie?.let { exchange.responseHeaders.add("Set-Cookie", "$COOKIE=$it; Path=/; HttpOnly") }
        exchange.sendResponseHeaders(resp.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun decodeForm(raw: String): Map<String, String> = raw.split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun route(req: Req): Resp = when (req.path.trim('/')) {
        "session" -> session(req)
        "systemid" -> systemId(req)
        "settings" -> Resp(JSONObject().put("value", JSONObject().put("row",
            JSONObject().put("metadata", data.getJSONObject("settings").toString()))))
        "wallet" -> Resp(JSONObject().put("balance", (userOf(req)?.wallet ?: 0).toString()))
        "login" -> login(req)
        "send-otp" -> sendOtp(req)
        "forgot-password" -> if (req.f("code").isEmpty()) forgotPassword(req) else verifyResetCode(req)
        "save-password" -> savePassword(req)
        "update" -> update(req)
        "main-game" -> Resp(games("main"))
        "star-game" -> Resp(games("star"))
        "gali-game" -> Resp(games("gali"))
        "rates" -> Resp(data.getJSONObject("rates"))
        "dashboard" -> dashboard(req)
        "chart" -> Resp(chart(marketList.firstOrNull { it.code == req.f("gid") }))
        "play", "star-play", "gali-play" -> play(req)
        "bids", "wins1" -> bidHistory(req, wins = req.path.trim('/') == "wins1")
        "filter-history" -> filterHistory(req)
        "payment-history" -> paymentHistory(req)
        "add-transactions" -> listR(req) { u -> txnList.filter { it.mobile == u.mobile && it.kind == "deposit" }.map(::row) }
        "withdrawal-transactions" -> listR(req) { u -> withdrawalList.filter { it.mobile == u.mobile }.map(::row) }
        "wins" -> listR(req) { u -> winTxns(u, req.f("game_type")).map(::row) }
        "transaction" -> listR(req) { u -> txnList.filter { it.mobile == u.mobile }.map(::row) }
        "payment-response" -> listR(req) { u -> withdrawalList.filter { it.mobile == u.mobile }.map(::row) }
        "withdrawals" -> withdrawals(req)
        "initiate-payment" -> initiatePayment(req)
        "success-payment", "cancel-payment", "failed-payment" -> paymentResult(req)
        "add-fund" -> addFund(req)
        "withdrawal-request" -> withdrawalRequest(req)
        "save-payment-detail" -> savePaymentDetail(req)
        "user-chat" -> userChat(req)
        "save-subscription" -> saveSubscription(req)
        else -> Resp(JSONObject().put("status", "error").put("message", "No such path: ${req.path}"), code = 404)
    }

    // ---------------------------------------------------------------- users and sessions

    /** The caller: by the `token` field where the call sends one, else the cookie, else `userid`. */
    private fun userOf(req: Req): User? {
        val mobile = sessions[req.f("token")] ?: sessions[req.cookie ?: ""]
        if (mobile != null) return usersByMobile[mobile]
        val id = req.f("userid")
        return if (id.isEmpty()) null else usersByMobile.values.firstOrNull { it.userid == id }
    }

    private fun findUser(user: String): User? = user.trim().let { u ->
        usersByMobile[u] ?: usersByMobile.values.firstOrNull { it.name.equals(u, ignoreCase = true) }
    }

    private fun newSession(user: User): String = token().also { sessions[it] = user.mobile }

    private fun sessionJson(user: User, token: String) = JSONObject()
        .put("userid", user.userid).put("token", token).put("name", user.name)
        .put("level", "1").put("mobile", user.mobile).put("email", user.email)

    private fun token(): String = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun code(): String = "%06d".format(random.nextInt(1_000_000))

    /** Keeps [code] as the last one sent to [mobile], as an SMS gateway would deliver it. */
    private fun sms(mobile: String, code: String) {
        otps[mobile] = code
        // No text message reaches the phone. The code is only kept in otps, where lastOtp reads
        // it, and printed to standard output. A real SMS gateway would deliver it to the mobile
        // number.
        println("[stand-in backend] SMS to $mobile: your code is $code")
    }

    private fun session(req: Req): Resp {
        val token = req.cookie?.takeIf { sessions.containsKey(it) } ?: req.f("token").takeIf { sessions.containsKey(it) }
        val user = token?.let { usersByMobile[sessions[it]] }
        return Resp(JSONObject()
            .put("session", if (user != null) sessionJson(user, token) else JSONObject())
            .put("wallet", JSONObject().put("balance", (user?.wallet ?: 0).toString())))
    }

    private fun systemId(req: Req): Resp {
        val id = token()
        devices[id] = JSONObject().put("device_model", req.f("device_model"))
            .put("device_brand", req.f("device_brand")).put("device_os", req.f("device_os"))
        return Resp(JSONObject().put("systemid", id))
    }

    private fun login(req: Req): Resp {
        val user = findUser(req.f("user"))
        if (user == null || user.password != req.f("pass")) {
            return Resp(JSONObject().put("success", false).put("message", "Invalid username or password"))
        }
        val token = newSession(user)
        return Resp(JSONObject().put("success", true).put("message", "Login successful")
            .put("session", sessionJson(user, token)), cookie = token)
    }

    private fun authError(success: Boolean?, message: String): JSONObject = JSONObject().apply {
        if (success != null) put("success", success) else put("status", "error")
        put("message", message)
        put("value", JSONArray().put(JSONObject().put("value", message)))
    }

    private fun sendOtp(req: Req): Resp {
        val name = req.f("name").trim()
        val mobile = req.f("mobile").trim()
        val pass = req.f("pass")
        val code = req.f("code").trim()
        if (name.isEmpty() || mobile.isEmpty() || pass.isEmpty()) return Resp(authError(false, "Name, mobile and password are required"))
        if (usersByMobile.containsKey(mobile)) return Resp(authError(false, "This mobile number is already registered"))
        if (findUser(name) != null) return Resp(authError(false, "This name is already taken"))
        if (code.isNotEmpty()) {
            if (pendingRegistrations[mobile] != code) return Resp(authError(false, "Invalid OTP"))
            pendingRegistrations.remove(mobile)
        } else if (registrationOtp) {
            code().also { pendingRegistrations[mobile] = it; sms(mobile, it) }
            return Resp(JSONObject().put("success", true).put("isotp", true).put("message", "OTP sent to $mobile"))
        }
        val user = addUser(mobile, name, pass)
        val token = newSession(user)
        return Resp(JSONObject().put("success", true).put("isotp", false).put("message", "Registration successful")
            .put("session", sessionJson(user, token)), cookie = token)
    }

    private fun forgotPassword(req: Req): Resp {
        val user = findUser(req.f("user")) ?: return Resp(authError(null, "This mobile number is not registered"))
        val vid = token()
        val reset = Reset(user.mobile, code(), token(), token(), token())
        resets[vid] = reset
        sms(user.mobile, reset.code)
        return Resp(JSONObject().put("status", "success").put("value", JSONObject()
            .put("vid", vid).put("vtoken", reset.vtoken).put("vcode", reset.vcode).put("token", reset.token)
            .put("message", "OTP sent to ${user.mobile}")))
    }

    private fun verifyResetCode(req: Req): Resp {
        val reset = resets[req.f("vid")]
            ?: resets.values.lastOrNull { it.token == req.f("token") && it.mobile == findUser(req.f("user"))?.mobile }
            ?: return Resp(authError(null, "This request has expired, ask for a new OTP"))
        if (reset.code != req.f("code").trim()) return Resp(authError(null, "Invalid OTP"))
        resets.values.remove(reset)
        val resetToken = token()
        resetTokens[resetToken] = reset.mobile
        return Resp(JSONObject().put("status", "success").put("vtoken", resetToken)
            .put("value", JSONObject().put("token", resetToken).put("message", "OTP verified")))
    }

    private fun savePassword(req: Req): Resp {
        val mobile = resetTokens[req.f("token")] ?: sessions[req.f("token")] ?: return Resp(authError(null, "This link has expired, ask for a new OTP"))
        val password = req.f("password")
        if (password.isEmpty() || password != req.f("repassword")) return Resp(authError(null, "Passwords do not match"))
        resetTokens.remove(req.f("token"))
        usersByMobile.getValue(mobile).password = password
        return Resp(JSONObject().put("status", "success").put("message", "Password changed")
            .put("value", JSONObject().put("value", "Password changed")))
    }

    private fun update(req: Req): Resp {
        val user = userOf(req) ?: return Resp(JSONObject().put("status", false).put("message", LOGIN))
        val name = req.f("name").trim()
        if (name.isEmpty()) return Resp(JSONObject().put("status", false).put("message", "Name is required"))
        if (findUser(name).let { it != null && it !== user }) {
            return Resp(JSONObject().put("status", false).put("message", "This name is already taken"))
        }
        user.name = name
        user.email = req.f("email").trim()
        return Resp(JSONObject().put("status", true).put("message", "Profile updated"))
    }

    // ---------------------------------------------------------------- markets

    private fun timeOf(text: String): String {
        if (!text.startsWith("+") && !text.startsWith("-")) return LocalTime.parse(text, HHMM).format(HHMM)
        val now = LocalTime.now()
        val minutes = (now.hour * 60 + now.minute + text.toInt()).coerceIn(0, 24 * 60 - 1)
        return LocalTime.of(minutes / 60, minutes % 60).format(HHMM)
    }

    private fun display(hhmm: String) = LocalTime.parse(hhmm, HHMM).format(AMPM)

    private fun resultText(m: Market) = (m.results[LocalDate.now()] ?: MarketResult(null, null, null)).text(m.type)

    private fun games(type: String): JSONArray {
        val now = LocalTime.now().withSecond(0).withNano(0)
        val list = JSONArray()
        for (m in marketList.filter { it.type == type }) {
            list.put(JSONObject().put("name", m.name).put("code", m.code).put("result", resultText(m))
                .put("open", display(m.openhr)).put("close", display(m.closehr))
                .put("openhr", m.openhr).put("closehr", m.closehr)
                .put("isopen", m.isopen ?: now.isBefore(LocalTime.parse(m.openhr, HHMM)))
                .put("isclose", m.isclose ?: now.isBefore(LocalTime.parse(m.closehr, HHMM)))
                .put("isactive", m.isactive))
        }
        return list
    }

    private fun dashboard(req: Req): Resp {
        val rows = JSONArray()
        marketList.filter { (req.f("type").isEmpty() || it.type == req.f("type")) && (req.f("game").isEmpty() || it.name == req.f("game")) }
            .forEach { m ->
                rows.put(JSONObject().put("name", m.name).put("result", resultText(m))
                    .put("open_time", display(m.openhr)).put("close_time", display(m.closehr)))
            }
        return Resp(JSONObject().put("status", true).put("game", rows))
    }

    /** Weeks (Monday to Sunday) from the first recorded result to this week, one cell a day. */
    private fun chart(m: Market?): JSONArray {
        val rows = JSONArray()
        if (m == null || m.results.isEmpty()) return rows
        var monday = m.results.firstKey().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val last = maxOf(LocalDate.now(), m.results.lastKey())
        while (!monday.isAfter(last)) {
            val days = JSONArray()
            for (d in 0L until 7L) {
                val r = m.results[monday.plusDays(d)] ?: MarketResult(null, null, null)
                days.put(when (m.type) {
                    "gali" -> JSONObject().put("open_pann", "").put("digit", r.jodi ?: "**").put("close_pann", "")
                    "star" -> JSONObject().put("open_pann", r.openPann ?: "***").put("digit", (r.openDigit ?: "*").toString()).put("close_pann", "")
                    else -> JSONObject().put("open_pann", r.openPann ?: "***")
                        .put("digit", "${r.openDigit ?: "*"}${r.closeDigit ?: "*"}").put("close_pann", r.closePann ?: "***")
                })
            }
            rows.put(JSONObject().put("range", JSONArray().put(monday.format(DAY)).put(monday.plusDays(6).format(DAY))).put("data", days))
            monday = monday.plusWeeks(1)
        }
        return rows
    }

    // ---------------------------------------------------------------- bids

    private fun rateOf(type: String, legType: String): List<Int> {
        val key = if (legType.startsWith("single_digit")) "single_digit" else legType
        val text = data.getJSONObject("rates").optJSONObject(type)?.optString(key).orEmpty()
        return text.split("-").mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 2 } ?: listOf(1, 0)
    }

    private fun stake(type: String, legType: String) = rateOf(type, legType)[0]
    private fun rate(type: String, legType: String) = rateOf(type, legType)[1]

    /** The numbers of [leg] that [r] makes win, or null while [r] does not decide it yet. */
    private fun winners(type: String, leg: Leg, r: MarketResult): Set<String>? {
        fun digits(d: Int?) = d?.let { w -> leg.numbers.keys.filter { it.trim().toIntOrNull() == w }.toSet() }
        fun panns(p: String?) = p?.let { w -> leg.numbers.keys.filter { it.trim() == w }.toSet() }
        when (type) {
            "gali" -> {
                val jodi = r.jodi ?: return null
                return when (leg.type) {
                    "single_digit_left" -> digits(jodi[0] - '0')
                    "single_digit_right", "single_digit" -> digits(jodi[1] - '0')
                    "jodi_digit" -> leg.numbers.keys.filter { it.trim().padStart(2, '0') == jodi }.toSet()
                    else -> emptySet()
                }
            }
            "star" -> return when (leg.type) {
                "single_digit" -> digits(r.openDigit)
                "single_pana", "double_pana", "tripple_pana" -> panns(r.openPann)
                else -> if (r.openPann == null) null else emptySet()
            }
        }
        val close = leg.session == "close"
        return when (leg.type) {
            "single_digit" -> digits(if (close) r.closeDigit else r.openDigit)
            "single_pana", "double_pana", "tripple_pana" -> panns(if (close) r.closePann else r.openPann)
            else -> {
                if (r.openPann == null || r.closePann == null) return null
                val od = r.openDigit; val cd = r.closeDigit
                when (leg.type) {
                    "jodi_digit" -> leg.numbers.keys.filter { it.trim().padStart(2, '0') == "$od$cd" }.toSet()
                    "half_sangam" -> leg.numbers.keys.filter {
                        it.replace(" ", "") == if (close) "$cd-${r.openPann}" else "$od-${r.closePann}"
                    }.toSet()
                    "full_sangam" -> leg.numbers.keys.filter { it.replace(" ", "") == "${r.openPann}-${r.closePann}" }.toSet()
                    else -> emptySet()
                }
            }
        }
    }

    private fun list(text: String) = text.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    private fun pairs(values: String, points: String): Map<String, Int> {
        val map = LinkedHashMap<String, Int>()
        list(values).zip(list(points)).forEach { (n, p) -> map[n] = (map[n] ?: 0) + (p.toIntOrNull() ?: 0) }
        return map
    }

    private fun legsOf(body: Req): List<Leg> {
        val session = body.f("open_close").lowercase(Locale.ROOT).ifEmpty { "open" }
        return when (val type = body.f("bid_type")) {
            "spdptp" -> listOf("single_pana" to "SP", "double_pana" to "DP", "tripple_pana" to "TP").mapNotNull { (t, k) ->
                pairs(body.f("values$k"), body.f("amount$k")).takeIf { it.isNotEmpty() }?.let { Leg(t, session, it) }
            }
            "half_sangam", "full_sangam" -> pairs(body.f("values"), body.f("points")).map { (n, p) -> Leg(type, session, mapOf(n to p)) }
            else -> {
                val ext = body.f("bid_type_ext")
                val numbers = pairs(body.f("values"), body.f("points"))
                if (numbers.isEmpty()) emptyList() else listOf(Leg(if (type == "single_digit" && ext.isNotEmpty()) ext else type, session, numbers))
            }
        }
    }

    private fun notice(status: String, message: String) = Resp(JSONObject().put("status", status).put("message", message))

    private fun play(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val kind = when (req.path.trim('/')) { "star-play" -> "star"; "gali-play" -> "gali"; else -> "main" }
        val market = marketList.firstOrNull { it.code == req.f("gid") }
            ?: marketList.firstOrNull { it.type == kind && it.name == req.f("game_name") }
            ?: marketList.firstOrNull { it.name == req.f("game_name") }
            ?: return notice("error", "Unknown market")
        val legs = legsOf(req)
        val total = if (req.f("bid_type") == "spdptp") {
            listOf("totalSP", "totalDP", "totalTP").sumOf { req.f(it).toIntOrNull() ?: 0 }
        } else {
            req.f("total").trim().toIntOrNull() ?: legs.sumOf { it.points }
        }
        if (legs.isEmpty() || total <= 0) return notice("error", "No bid to place")
        if (total > user.wallet) return notice("error", "Insufficient balance: you have ${user.wallet} points")
        val bid = Bid("/" + req.path.trim('/') + "/", user.mobile, market, JSONObject(req.json.toString()), total, LocalDateTime.now(), legs)
        bidList += bid
        move(user, total, false, "bid", "Bid ${market.name} ${legs.joinToString(",") { it.type }} (${legs[0].session})", bid)
        return notice("notice", "Bid placed successfully")
    }

    // ---------------------------------------------------------------- money

    private fun move(user: User, amount: Int, credit: Boolean, kind: String, remark: String, bid: Bid? = null, leg: Leg? = null): Txn {
        val before = user.wallet
        user.wallet += if (credit) amount else -amount
        return Txn(user.mobile, amount, if (credit) "Credit" else "Debit", kind, remark, LocalDateTime.now(), before, user.wallet, bid, leg)
            .also { txnList += it }
    }

    private fun amountOf(text: String) = text.trim().toIntOrNull()?.takeIf { it > 0 }

    private fun addFund(req: Req): Resp {
        val user = userOf(req) ?: return Resp(JSONObject().put("status", false).put("message", LOGIN))
        val amount = amountOf(req.f("amount")) ?: return Resp(JSONObject().put("status", false).put("message", "Invalid amount"))
        paymentList += Payment("", user.mobile, amount, "add-fund", req.f("transaction_id"), LocalDateTime.now()).apply { status = "success" }
        move(user, amount, true, "deposit", "Points added (${req.f("transaction_id")})")
        return Resp(JSONObject().put("status", true).put("message", "$amount points added to your wallet"))
    }

    private fun initiatePayment(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val amount = amountOf(req.f("amount")) ?: return notice("error", "Invalid amount")
        val payment = Payment((nextPaymentId++).toString(), user.mobile, amount, req.f("method").ifEmpty { "upi" }, "", LocalDateTime.now())
        paymentList += payment
        return Resp(JSONObject().put("status", "success")
            .put("value", JSONArray().put(JSONObject().put("value", JSONObject().put("id", payment.id).put("amount", amount)))))
    }

    private fun paymentResult(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val payment = paymentList.firstOrNull { it.mobile == user.mobile && it.id.isNotEmpty() && it.id == req.f("id") }
            ?: return notice("error", "Unknown payment")
        if (payment.status != "pending") return notice("error", "Payment already ${payment.status}")
        payment.reference = req.f("approvalRef")
        payment.status = when (req.path.trim('/')) { "success-payment" -> "success"; "cancel-payment" -> "cancelled"; else -> "failed" }
        if (payment.status == "success") move(user, payment.amount, true, "deposit", "Points added (UPI ${payment.id})")
        return notice("success", "Payment ${payment.status}")
    }

    private fun withdrawalRequest(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val amount = amountOf(req.f("amount")) ?: return notice("error", "Invalid amount")
        if (amount > user.wallet) return notice("error", "Insufficient balance: you have ${user.wallet} points")
        val txn = move(user, amount, false, "withdraw", "Withdrawal to ${req.f("method")}")
        withdrawalList += Withdrawal(user.mobile, amount, req.f("method"), txn.time, txn.before, txn.after)
        return notice("notice", "Withdrawal request submitted")
    }

    private fun savePaymentDetail(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val keys = listOf("name", "account", "ifsc", "bank", "paytm", "phonepe", "gpay").filter { req.f(it).isNotEmpty() }
        if (keys.isEmpty()) return notice("error", "Nothing to save")
        keys.forEach { user.paymentDetails[it] = req.f(it) }
        return notice("notice", "Payment details saved")
    }

    // ---------------------------------------------------------------- histories

    private fun listR(req: Req, rows: (User) -> List<JSONObject>): Resp {
        val user = userOf(req) ?: return Resp(JSONObject().put("status", false).put("message", LOGIN))
        return Resp(JSONObject().put("status", true).put("data", JSONArray(rows(user).reversed())))
    }

    private fun r(amount: Int, remark: String, time: LocalDateTime, type: String, status: String, mode: String, before: Int, after: Int) =
        JSONObject().put("amount", amount.toString()).put("remark", remark).put("date", time.format(DAY))
            .put("time", time.format(CLOCK)).put("type", type).put("status", status).put("mode", mode)
            .put("bamount", before.toString()).put("aamount", after.toString())

    private fun row(t: Txn) = r(t.amount, t.remark, t.time, t.type, "success", if (t.type == "Credit") "add" else "withdraw", t.before, t.after)

    private fun row(w: Withdrawal) = r(w.amount, "Withdrawal to ${w.method}", w.time, "Debit", w.status, w.method, w.before, w.after)

    private fun winTxns(user: User, gameType: String) =
        txnList.filter { it.mobile == user.mobile && it.kind == "win" && (gameType.isEmpty() || it.bid?.market?.type == gameType) }

    private fun legLabel(bid: Bid, leg: Leg) =
        "${bid.market.name} ${leg.type} (${leg.session}) " + leg.numbers.entries.joinToString(", ") { "${it.key}=${it.value}" }

    private fun filterHistory(req: Req): Resp {
        val type = when (req.f("types")) { "bid" -> "main"; "sbid" -> "star"; "gbid" -> "gali"; else -> "" }
        return listR(req) { u ->
            val bidTxns = txnList.filter { it.mobile == u.mobile && it.kind == "bid" }.associateBy { it.bid }
            bidList.filter { it.mobile == u.mobile && (type.isEmpty() || it.market.type == type) && matchesGame(req, it) }
                .flatMap { bid ->
                    val t = bidTxns[bid]
                    bid.legs.filter { matchesLeg(req, it) }.map { leg ->
                        r(leg.points, legLabel(bid, leg), bid.time, "Debit", when (leg.status) { "win" -> "Win"; "loose" -> "Loose"; else -> "Pending" },
                            "withdraw", t?.before ?: 0, t?.after ?: 0)
                    }
                }
        }
    }

    private fun matchesGame(req: Req, bid: Bid) = req.f("game").isEmpty() || req.f("game") == bid.market.name

    private fun matchesLeg(req: Req, leg: Leg) =
        (req.f("open_close").isEmpty() || req.f("open_close").equals(leg.session, ignoreCase = true)) &&
            when (req.f("status")) { "Win" -> leg.status == "win"; "Loose" -> leg.status == "loose"; else -> true }

    private fun paymentHistory(req: Req): Resp = listR(req) { u ->
        val own = txnList.filter { it.mobile == u.mobile }
        when (val types = req.f("types")) {
            "winning", "gwinning", "swinning" -> winTxns(u, mapOf("winning" to "main", "gwinning" to "gali", "swinning" to "star").getValue(types))
                .filter { matchesGame(req, it.bid!!) && matchesLeg(req, it.leg!!) }.map(::row)
            "deposit" -> own.filter { it.kind == "deposit" }.map(::row)
            "withdraw" -> withdrawalList.filter { it.mobile == u.mobile }.map(::row)
            else -> own.map(::row)
        }
    }

    private fun withdrawals(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val rows = JSONArray()
        withdrawalList.filter { it.mobile == user.mobile }.reversed().forEach { w ->
            rows.put(JSONObject().put("amount", w.amount.toString()).put("remark", "Withdrawal to ${w.method}")
                .put("created_date", w.time.format(DAY)).put("time", w.time.format(CLOCK)).put("type", "Debit")
                .put("status", w.status).put("method", w.method)
                .put("bamount", w.before.toString()).put("aamount", w.after.toString()))
        }
        return Resp(JSONObject().put("status", "success").put("value", JSONObject().put("rows", rows)))
    }

    private fun bidHistory(req: Req, wins: Boolean): Resp {
        val user = userOf(req) ?: return Resp(JSONObject().put("status", false).put("message", LOGIN))
        val rows = JSONArray()
        for (bid in bidList.filter { it.mobile == user.mobile && it.market.type == req.f("game_type").ifEmpty { "main" } }.reversed()) {
            for (leg in bid.legs) {
                if (wins && leg.status != "win") continue
                val numbers = if (wins) leg.wins else leg.numbers
                val key = if (leg.type.startsWith("single_digit")) "single_digit" else leg.type
                val (n, p) = numbers.entries.first().toPair()
                val value: Any = when (leg.type) {
                    "half_sangam" -> JSONObject().put(leg.session, if (leg.session == "close") {
                        JSONObject().put("close_digit", n.substringBefore("-").trim()).put("open_pann", n.substringAfter("-").trim()).put("point", p)
                    } else {
                        JSONObject().put("open_digit", n.substringBefore("-").trim()).put("close_pann", n.substringAfter("-").trim()).put("point", p)
                    })
                    "full_sangam" -> JSONObject().put("open_pann", n.substringBefore("-").trim()).put("close_pann", n.substringAfter("-").trim()).put("point", p)
                    else -> JSONObject(numbers as Map<*, *>)
                }
                rows.put(JSONObject().put("gname", bid.market.name).put("type", leg.type).put("session", leg.session)
                    .put("date", bid.time.format(STAMP)).put("points", leg.points.toString()).put("market", bid.market.type)
                    .put("win_amount", leg.winAmount.toString())
                    .put(if (wins) "wins" else "metadata", JSONObject().put(key, value).toString()))
            }
        }
        return Resp(JSONObject().put("bids", JSONObject().put("value", JSONObject().put("rows", rows))))
    }

    // ---------------------------------------------------------------- chat and push

    private fun userChat(req: Req): Resp {
        val user = userOf(req) ?: return notice("error", LOGIN)
        val message = req.f("message").trim()
        if (message.isEmpty()) return notice("error", "Empty message")
        chatList += ChatMessage(user.mobile, message, LocalDateTime.now())
        return notice("success", "Message sent")
    }

    private fun saveSubscription(req: Req): Resp {
        val endpoint = req.f("endpoint")
        if (endpoint.isEmpty()) return notice("error", "No endpoint")
        subscriptionList.removeAll { it.endpoint == endpoint }
        if (req.query.split("&").contains("unsubscribe")) return notice("success", "Unsubscribed")
        subscriptionList += Subscription(userOf(req)?.mobile, endpoint, JSONObject(req.json.toString()))
        return notice("success", "Subscribed")
    }

    companion object {
        private const val COOKIE = "session"
        private const val LOGIN = "Please log in again"
        private val HHMM = DateTimeFormatter.ofPattern("HH:mm")
        private val AMPM = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        private val DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        private val CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /** Runs the stand-in on the port given (default: a free one) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StandInBackend(args.firstOrNull()?.toInt() ?: 0).start()
            val demo = backend.users.values.first()
            println("Stand-in backend at ${backend.url} (demo user ${demo.mobile} / ${demo.name}, password ${demo.password})")
            Thread.currentThread().join()
        }
    }
}
