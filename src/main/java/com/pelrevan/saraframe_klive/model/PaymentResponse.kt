/*
 * Models a JSON reply with a status flag, a message and a list of PaymentResponseData under the
 * key data.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
        @Expose
        @SerializedName("status")
        val status: Boolean,
        @Expose
        @SerializedName("message")
        val message: String,
        @Expose
        @SerializedName("data")
        val data: List<PaymentResponseData>
)
