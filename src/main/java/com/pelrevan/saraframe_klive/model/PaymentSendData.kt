/*
 * Groups eleven non-null string fields, among them token, mobile, amount, tid, status and mode,
 * into one object.
 */
package com.pelrevan.saraframe_klive.model

class PaymentSendData(
        val token: String,
        val mobile: String,
        val amount: String,
        val tid: String,
        val status: String,
        val subdomain: String,
        val type: String,
        val mode: String,
        val typef: String,
        val statusf: String,
        val gamef: String

)
