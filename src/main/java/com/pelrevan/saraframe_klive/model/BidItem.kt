/*
 * Immutable record of one bid; the data class gives value equality and copy().
 */
package com.pelrevan.saraframe_klive.model

data class BidItem(
    val gameName: String,
    val gameStatus: String,
    val bidType: String,
    val bidDate: String,
    val bidNumber: String,
    val points: String,
    val winAmount: String,
    val market: String
)
