package com.pelrevan.saraframe_klive.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to api.dashboard: status and message like the other responses, with the limits and
 * times (DashboardResponseData), the payment details (DashboardPayment) and the games.
 */
data class DashboardResponse(
        @SerializedName("status")
        @Expose
        val status: Boolean,
        @SerializedName("message")
        @Expose
        val message: String,
        @SerializedName("data")
        @Expose
        val data: DashboardResponseData,
        @SerializedName("payment")
        @Expose
        val payment: DashboardPayment,
        @SerializedName("game")
        @Expose
        val game: List<DashboardGame>
)
