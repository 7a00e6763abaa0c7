/*
 * Builds rows from both the single and the double panna lists for a two-digit entry. Instead of
 * sending one flat list, it splits the chosen rows by the list each panna belongs to and writes
 * one values, amount and total field per part.
 */
package com.pelrevan.saraframe_klive

import org.json.JSONObject

/**
 * Two digit panna: the user types two digits and an amount, and every single and double panna
 * that holds both digits becomes a row ("12": 120, 123 … 129, 112 and 122; "55": the nine double
 * pannas with two 5s). The rows go out as one spdptp bid split into its SP and DP parts, as the
 * panna family screens send theirs.
 */
class TwoDigitPanaActivity : TriplePannaActivity() {
    override val layout = R.layout.activity_spmotor
    override val pannas = (singlePannas + doublePannas).toTypedArray()
    override val bidType = "spdptp"
    /**
     * Each entry digit must occur in the panna at least as often as in the entry. So "55" needs
     * two 5s, while "12" needs one 1 and one 2. Entries of any other length yield no rows.
     */
    override fun pannasOf(entry: String) = if (entry.length != 2) emptyList() else
        pannas.filter { panna -> entry.all { d -> panna.count { it == d } >= entry.count { it == d } } }

    override fun putBids(json: JSONObject) {
        // Pairs values and amounts position by position after dropping empty pieces. zip stops at
        // the shorter list, so a value without an amount is left out.
        val rows = values.split(",").filter { it.isNotEmpty() }.zip(amountss.split(",").filter { it.isNotEmpty() })
        // TP always gets an empty list, so valuesTP and amountTP are empty strings and totalTP is
        // 0.
        for ((part, list) in listOf("SP" to singlePannas, "DP" to doublePannas, "TP" to emptyList())) {
            val mine = rows.filter { it.first in list }
            json.put("values$part", mine.joinToString(",") { it.first })
            json.put("amount$part", mine.joinToString(",") { it.second })
            // toInt throws NumberFormatException for an amount that isn't a whole number.
            json.put("total$part", mine.sumOf { it.second.toInt() })
        }
    }
}
