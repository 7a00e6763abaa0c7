/*
 * Gson-decoded reply that fills isStatus from the key status and message from message, with no
 * token.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateResponse(

    @field:SerializedName("status")
    @field:Expose
    val isStatus: Boolean,

    @field:SerializedName("message")
    @field:Expose
    val message: String
)
