/*
 * Request body that api.updateProfile serializes to JSON with Gson to post a profile update.
 */
package com.pelrevan.saraframe_klive.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateSendData(
    @SerializedName("mobile")
    @Expose
    val mobile: String,
    @SerializedName("token")
    @Expose
    val token: String,
    @SerializedName("subdomain")
    @Expose
    val subdomain: String,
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
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("pass")
    @Expose
    val pass: String,
    val branch: String,
    val result: String,
    val result2: String,
    val result3: String,
    val extra1: String,
    val extra2: String
)
