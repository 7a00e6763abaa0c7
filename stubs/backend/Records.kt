package backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TreeMap
import org.json.JSONObject

/*
 * What the stand-in backend (StandInBackend) keeps in memory: users, markets and their results,
 * bids, wallet movements, payments, withdrawal requests, chat messages and push subscriptions.
 * Tests read these through StandInBackend; the server itself changes them.
 */

/** A registered user. [StandInBackend.users] holds them by [mobile]. */
class User(
    /** The user's id, sent as `session.userid` (and back by the app as `userid`). */
    val userid: String,
    /** The mobile number registered with; login accepts it as the user. */
    val mobile: String,
    /** The display name; login accepts it too, and /update changes it. */
    var name: String,
    /** The password, as /send-otp/ registered it or /save-password/ last set it. */
    var password: String,
    /** The wallet balance in points (whole numbers, as /session/ needs). */
    var wallet: Int,
) {
    /** The e-mail address /update last saved. */
    var email: String = ""

    /**
     * Payout details saved by /save-payment-detail/: `name`, `account`, `ifsc`, `bank` for the
     * bank form, and `paytm`, `phonepe` or `gpay` for a UPI app.
     */
    val paymentDetails: MutableMap<String, String> = LinkedHashMap()
}

/**
 * A market (a "game" in the app): its times, flags and results. Tests change it through
 * [StandInBackend.market] and [StandInBackend.setMarketTimes] / [StandInBackend.setResult].
 */
class Market(
    /** "main", "star" or "gali": the list it is served in and the way its result is read. */
    val type: String,
    /** The market's code: `code` in the game lists, `gid` in bids and charts. */
    val code: String,
    /** The name shown on the card; bids and history filters name it too. */
    var name: String,
    /** Opening time, "HH:mm". */
    var openhr: String,
    /** Closing time, "HH:mm". Bid screens refuse play from this minute on. */
    var closehr: String,
) {
    /** `isactive`: false shows the card as CLOSED. */
    var isactive: Boolean = true

    /** `isopen`; null means it follows the time: now is before [openhr]. */
    var isopen: Boolean? = null

    /** `isclose`; null means it follows the time: now is before [closehr]. */
    var isclose: Boolean? = null

    /** Declared results by day; today's is the one on the card, all of them make the chart. */
    val results: TreeMap<LocalDate, MarketResult> = TreeMap()
}

/**
 * A day's result. Main markets have an open and a close panna (the jodi is their two digits),
 * starline markets one panna (and its digit), gali markets a two-digit jodi. Null = not declared.
 */
class MarketResult(val openPann: String?, val closePann: String?, val jodi: String?) {
    /** The last digit of the sum of the open panna's digits. */
    val openDigit: Int? get() = openPann?.let { digitOf(it) }

    /** The last digit of the sum of the close panna's digits. */
    val closeDigit: Int? get() = closePann?.let { digitOf(it) }

    /** The result as the cards show it, in the market type's form. */
    fun text(type: String): String = when (type) {
        "gali" -> jodi ?: "**"
        "star" -> "${openPann ?: "***"}-${openDigit ?: "*"}"
        else -> "${openPann ?: "***"}-${openDigit ?: "*"}${closeDigit ?: "*"}-${closePann ?: "***"}"
    }

    companion object {
        private fun digitOf(pann: String) = pann.sumOf { it - '0' } % 10

        /**
         * Reads a result in the cards' form: main "128-19-360" (or "128-1*-***" with only the
         * open declared), star "128-1", gali "45"; stars mark what is not declared.
         */
        fun parse(type: String, text: String): MarketResult {
            val parts = text.trim().split("-")
            fun pann(s: String?) = s?.takeIf { it.length == 3 && it.all(Char::isDigit) }
            return when (type) {
                "gali" -> MarketResult(null, null, text.trim().takeIf { it.length == 2 && it.all(Char::isDigit) })
                "star" -> MarketResult(pann(parts[0]), null, null)
                else -> MarketResult(pann(parts[0]), pann(parts.getOrNull(2)), null)
            }
        }
    }
}

/** A bid as a bid screen posted it to /play/, /star-play/ or /gali-play/. */
class Bid(
    /** The path it came to, e.g. "/play/". */
    val path: String,
    /** The user who placed it. */
    val mobile: String,
    /** The market it names (by `gid`, or by `game_name` when `gid` is absent). */
    val market: Market,
    /** The JSON body exactly as sent. */
    val body: JSONObject,
    /** The points taken from the wallet: `total` (spdptp: totalSP + totalDP + totalTP). */
    val total: Int,
    /** When it was placed. */
    val time: LocalDateTime,
    /** Its parts by game type, as the histories list them. */
    val legs: List<Leg>,
)

/**
 * One game type of a bid (a spdptp bid has up to three; a sangam bid one per pair), with the
 * points on each number. Half sangam numbers are "digit-panna", full sangam "panna-panna".
 */
class Leg(
    /** single_digit, single_digit_left/right, jodi_digit, single_pana, double_pana, tripple_pana, half_sangam, full_sangam. */
    val type: String,
    /** "open" or "close", as sent in `open_close`. */
    val session: String,
    /** Points on each number, in the order sent (a number sent twice adds up). */
    val numbers: Map<String, Int>,
) {
    /** "pending" until its market's result decides it, then "win" or "loose". */
    var status: String = "pending"

    /** Points won (credited to the wallet). */
    var winAmount: Int = 0

    /** The winning numbers with the points that were on them. */
    val wins: MutableMap<String, Int> = LinkedHashMap()

    /** The points on all its numbers. */
    val points: Int get() = numbers.values.sum()
}

/** A wallet movement, a row of the passbook. */
class Txn(
    val mobile: String,
    val amount: Int,
    /** "Credit" or "Debit". */
    val type: String,
    /** "bid", "win", "deposit" or "withdraw". */
    val kind: String,
    val remark: String,
    val time: LocalDateTime,
    /** The balance before and after. */
    val before: Int,
    val after: Int,
    /** The bid and the part of it that this movement belongs to (bids and wins). */
    val bid: Bid? = null,
    val leg: Leg? = null,
)

/** A deposit: /add-fund/ (credited at once) or /initiate-payment/ and its result. */
class Payment(
    /** The id /initiate-payment/ answered (the UPI `tr`); "" for /add-fund/. */
    val id: String,
    val mobile: String,
    val amount: Int,
    /** "upi" (initiate-payment's `method`) or "add-fund". */
    val method: String,
    /** /add-fund/'s `transaction_id`, or the UPI reply's `approvalRef`. */
    var reference: String,
    val time: LocalDateTime,
) {
    /** "pending", "success" (credited), "cancelled" or "failed". */
    var status: String = "pending"
}

/** A withdrawal request; its amount left the wallet when it was made. */
class Withdrawal(
    val mobile: String,
    val amount: Int,
    /** As sent: "google pay", "phonepe", "paytm" or "bank". */
    val method: String,
    val time: LocalDateTime,
    val before: Int,
    val after: Int,
) {
    /** "pending" (nothing here pays it out). */
    var status: String = "pending"
}

/** A message sent to `user-chat`. */
class ChatMessage(val mobile: String, val message: String, val time: LocalDateTime)

/** A push subscription posted to /save-subscription/?subscribe (user null when not logged in). */
class Subscription(val mobile: String?, val endpoint: String, val body: JSONObject)
