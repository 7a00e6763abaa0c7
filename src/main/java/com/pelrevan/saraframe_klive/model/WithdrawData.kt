/*
 * Data class of four String fields; its generated equals and copy cover all four.
 */
package com.pelrevan.saraframe_klive.model

data class WithdrawData(
    val id: String,
    val amount: String,
    val status: String,
    val date: String

)
