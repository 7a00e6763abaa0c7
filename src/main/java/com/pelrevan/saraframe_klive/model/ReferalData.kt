/*
 * Models a JSON reply holding a status flag, a message, star, gold, pending and total strings, and
 * a list of ReferalDataa rows.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds the property isStatus to the JSON key status, so renaming the property
 * leaves parsing unchanged.
 */
data class ReferalData(
            @Expose
            @SerializedName("status")
            val isStatus:Boolean,
            @Expose
            @SerializedName("message")
            val message:String,
            @Expose
            @SerializedName("star")
            val star:String,
            @Expose
            @SerializedName("gold")
            val gold:String,
            @Expose
            @SerializedName("pending")
            val pending:String,
            @Expose
            @SerializedName("total")
            val total:String,
            @Expose
            @SerializedName("data")
            val data: List<ReferalDataa>
    )
