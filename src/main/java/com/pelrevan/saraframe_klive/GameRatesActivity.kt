/*
 * Fills a rate chart of 28 TextViews: 14 translated labels, then rate ranges for the main, gali
 * and starline groups read from the /rates/ response. The ids and values arrays are index-aligned.
 * Each values[i] is both the fallback text and the key looked up in row 0 of
 * LanguageData.oLanguages, whose row lang holds the translation. All texts, headings included, are
 * set only after a successful request, on the UI thread.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.pelrevan.saraframe_klive.utils.LanguageData
import org.json.JSONObject

class GameRatesActivity : BaseActivity() {
    /**
     * The views are held in the same order as ids, and their indices serve as the group boundaries
     * in the rate loop.
     */
    private lateinit var textViews: Array<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_rates)

        GetSession.loginGo(this@GameRatesActivity,this)
        initViews()
    }

    private fun initViews() {
        // Indices 0-13 are labels, 14-20 main rates, 21-23 gali rates and 24-27 starline rates.
        // This order must match values below and the when branches in onSuccess.
        val ids = arrayOf(
            R.id.singledigittext,
            R.id.jodidigittext,
            R.id.singlepanatext,
            R.id.doublepanatext,
            R.id.tripletext,
            R.id.halftext,
            R.id.fulltext,
            R.id.lefttext,
            R.id.righttext,
            R.id.joditext,
            R.id.singletext,
            R.id.singlepanatextt,
            R.id.doubletext,
            R.id.tripletextt,
            R.id.put1,
            R.id.put2,
            R.id.put3,
            R.id.put4,
            R.id.put5,
            R.id.put6,
            R.id.put7,
            R.id.put11,
            R.id.put22,
            R.id.put33,

            R.id.put9,
            R.id.put10,
            R.id.put111,
            R.id.put12,
        )

        textViews = Array(ids.size) { findViewById(ids[it]) }

        val oLanguages = LanguageData.oLanguages

        // The stored language must parse as an integer, since toInt throws otherwise. It must also
        // be a valid row of oLanguages, which is indexed with it for every translated text.
        val lang = SessionManager(AppContext.context).getLanguage().toInt()

        val values = arrayOf(
            "Single Digit",
            "Jodi Digit",
            "Single Panna",
            "Double Panna",
            "Triple Panna",
            "Half Sangam",
            "Full Sangam",
            "Left Digit",
            "Right Digit",
            "Jodi Digit",
            "Single Digit",
            "Single Panna",
            "Double Panna",
            "Triple Panna",
            "10 - 100",
            "10 - 1000",
            "10 - 1600",
            "10 - 3200",
            "10 - 7000",
            "10 - 10000",
            "10 - 100000",
            "10 - 95",
            "10 - 95",
            "10 - 950",
            "10 - 100",
            "10 - 1000",
            "10 - 1400",
            "10 - 1400",
        )


        // onError does nothing, so after a failed request every view keeps its layout text.
        fetchHttp.get("/rates/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {

                try {

                    // A null response or a missing group becomes an empty object, so every
                    // optString below returns its fallback from values. Malformed JSON throws and
                    // is only logged.
                    val jsonObject = JSONObject(response ?: "{}")
                    val main = jsonObject.optJSONObject("main") ?: JSONObject("{}")
                    val gali = jsonObject.optJSONObject("gali") ?: JSONObject("{}")
                    val star = jsonObject.optJSONObject("star") ?: JSONObject("{}")

                    // This block runs later on the UI thread, outside the surrounding try.
                    // Exceptions thrown in it, such as an indexOf result of -1 used as an index,
                    // are not caught there.
                    runOnUiThread {

                        // The translated "Game Rates" must contain at least two space-separated
                        // words. The first goes to the game view and the second to the rates view;
                        // with one word, text1[1] throws.
                        val text1 = oLanguages[lang][oLanguages[0].indexOf("Game Rates")].split(" ")
                        val text2 = oLanguages[lang][oLanguages[0].indexOf("We have Best Game Rates for You")].split(" ")

                        findViewById<TextView>(R.id.game).text = text1[0]
                        findViewById<TextView>(R.id.rates).text = text1[1]
                        findViewById<TextView>(R.id.gameratestext).text = text2.joinToString(" ")
                        findViewById<TextView>(R.id.galii).text = oLanguages[lang][oLanguages[0].indexOf("Galidesawar")]
                        findViewById<TextView>(R.id.startext).text = oLanguages[lang][oLanguages[0].indexOf("Starline")]

                        for (i in textViews.indices) {

                            var textVal = values[i]

                            // For i = 15 the view shows main.jodi_digit, or "10 - 1000" when that
                            // key is absent. Each group reads all its keys on every pass but keeps
                            // only the one its when branch picks.
                            if (i > 13 && i < 21) {
                                val single_digit = main.optString("single_digit", textVal)
                                val jodi_digit = main.optString("jodi_digit", textVal)
                                val single_pana = main.optString("single_pana", textVal)
                                val double_pana = main.optString("double_pana", textVal)
                                val tripple_pana = main.optString("tripple_pana", textVal)
                                val half_sangam = main.optString("half_sangam", textVal)
                                val full_sangam = main.optString("full_sangam", textVal)

                                when (i) { // Main
                                    14 -> textVal = single_digit
                                    15 -> textVal = jodi_digit
                                    16 -> textVal = single_pana
                                    17 -> textVal = double_pana
                                    18 -> textVal = tripple_pana
                                    19 -> textVal = half_sangam
                                    20 -> textVal = full_sangam
                                }
                            } else if (i > 20 && i < 24) {
                                val single_digit = gali.optString("single_digit", textVal)
                                val jodi_digit = gali.optString("jodi_digit", textVal)

                                // Entries 21 and 22 line up with the Left Digit and Right Digit
                                // labels, and both show the same gali single_digit rate.
                                when (i) { // Gali
                                    21 -> textVal = single_digit
                                    22 -> textVal = single_digit
                                    23 -> textVal = jodi_digit
                                }
                            } else if (i > 23) {
                                val single_digit = star.optString("single_digit", textVal)
                                val single_pana = star.optString("single_pana", textVal)
                                val double_pana = star.optString("double_pana", textVal)
                                val tripple_pana = star.optString("tripple_pana", textVal)

                                when (i) { // Starline
                                    24 -> textVal = single_digit
                                    25 -> textVal = single_pana
                                    26 -> textVal = double_pana
                                    27 -> textVal = tripple_pana
                                }
                            }

                            // The fallback string, not the fetched rate, is looked up as a
                            // translation key. When values[i] is found in row 0, its translation
                            // replaces textVal, so a rate whose fallback matches a key shows that
                            // translation instead of the server value.
                            val textIndex = (oLanguages[0].indexOf(values[i]))
                            textViews[i].text = if (textIndex != -1) {
                                oLanguages[lang][textIndex]
                            } else {
                                textVal
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Rates Error", e.localizedMessage)
                }
            }

            override fun onError(error: String?) {
            }
        })
    }
}
