/*
 * Same status and message mapping as UpdateResponse, but a plain class without data-class equals
 * or toString.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class mpinForgetResponse(
    @field:SerializedName("status")
    @field:Expose
    val isStatus: Boolean,

    @field:SerializedName("message")
    @field:Expose
    val message: String
)
