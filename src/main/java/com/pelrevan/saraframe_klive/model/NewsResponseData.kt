/*
 * Holds eleven read-only, non-null strings: paired team, banner, capton and vcapton values plus
 * status, date and time.
 */
package com.pelrevan.saraframe_klive.model

class NewsResponseData(
         val team1: String,
         val team2: String,
         val banner1: String,
         val banner2: String,
         val capton1: String,
         val capton2: String,
         val vcapton1: String,
         val vcapton2: String,
         val status: String,
         val date: String,
         val time: String,

        )
