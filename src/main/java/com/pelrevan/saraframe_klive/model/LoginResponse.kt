/*
 * Maps a login reply from JSON: status and message, then mpin, token, the gpay, phonepay and paytm
 * values, and the bank name, account number, ifsc and branch fields.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @SerializedName("status")
        @Expose
        val status: Boolean,

        @SerializedName("message")
        @Expose
        val message: String,

        @SerializedName("mpin")
        @Expose
        val mpin: String,

        @SerializedName("token")
        @Expose
        val token: String,

        @SerializedName("account")
        @Expose
        val account: String,

        @SerializedName("gpay")
        @Expose
        val gpay: String,

        @SerializedName("phonepay")
        @Expose
        val phonepay: String,

        @SerializedName("paytm")
        @Expose
        val paytm: String,

        @SerializedName("bankname")
        @Expose
        val bankname: String,

        @SerializedName("accountno")
        @Expose
        val accountno: String,

        @SerializedName("ifsc")
        @Expose
        val ifsc: String,

        @SerializedName("branch")
        @Expose
        val branch: String
)
