/*
 * Carries a Gson-parsed reply: the JSON key status lands in isStatus, and message lands in
 * message.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Forget_Response(
        @SerializedName("status")
        @Expose
        val isStatus: Boolean,
        @SerializedName("message")
        @Expose
        val message: String
)
