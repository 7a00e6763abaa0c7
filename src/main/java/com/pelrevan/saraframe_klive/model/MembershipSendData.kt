/*
 * Holds token, mobile, amount, tid, status, subdomain and type for one membership request, all as
 * read-only Strings.
 */
package com.pelrevan.saraframe_klive.model

class MembershipSendData
        (
        val token: String,
        val mobile: String,
        val amount: String,
        val tid: String,
        val status: String,
        val subdomain: String,
        val type:String
)
