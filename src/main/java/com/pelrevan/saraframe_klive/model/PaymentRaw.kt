/*
 * Holds ten non-null string fields of one payment record; as a data class it compares by value.
 */
package com.pelrevan.saraframe_klive.model

data class PaymentRaw (
        val id : String,
        val userid : String,
        val gid : String,
        val type : String,
        val session : String,
        val date : String,
        val amount : String,
        val metadata : String,
        val payment : String,
        val gname : String,

        )
