/*
 * Wraps a single string read from the JSON key questions.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuesionsData(
        @Expose
        @SerializedName("questions")
        val questions:String,
)
