/*
 * Four plain string fields, with no defaults and no serialization annotations.
 */
package com.pelrevan.saraframe_klive.model

class DashboardPayment(
    val ahn: String,
    val ifsc: String,
    val an: String,
    val upi: String
)
