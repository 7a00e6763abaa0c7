/*
 * Bundles token, mobile, amount, gtype, game, timetype, the open and close panna and digit values,
 * and subdomain for one request, all as read-only Strings.
 */
package com.pelrevan.saraframe_klive.model

class GameResultSendData
(val token: String,
         val mobile: String,
         val amount: String,
         val gtype: String,
         val game: String,
         val timetype: String,
         val openpanna: String,
         val closepanna: String,
         val opendigit: String,
         val closedigit: String,
         val subdomain: String)
