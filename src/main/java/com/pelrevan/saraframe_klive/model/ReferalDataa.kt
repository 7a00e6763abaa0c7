/*
 * Holds one row of the ReferalData data list: name, status and member strings read from matching
 * JSON keys.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferalDataa(
        @Expose
        @SerializedName("name")
        val name:String,
        @Expose
        @SerializedName("status")
        val status:String,
        @Expose
        @SerializedName("member")
        val member:String
)
