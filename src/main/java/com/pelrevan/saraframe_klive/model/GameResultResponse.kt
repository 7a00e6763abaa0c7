/*
 * Reads the status flag and message of a game-result reply, each bound to its JSON key by
 * @SerializedName.
 */
package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameResultResponse(
        @SerializedName("status")
        @Expose
        val status: Boolean,
        @SerializedName("message")
        @Expose
        val message: String
)
