/*
 * Holds a registration reply decoded by Gson, which fills isStatus, message and token from the
 * JSON keys status, message and token.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationResponse(

    @field:SerializedName("status")
    @field:Expose
    val isStatus: Boolean,

    @field:SerializedName("message")
    @field:Expose
    val message: String,

    @field:SerializedName("token")
    @field:Expose
    val token: String

)
