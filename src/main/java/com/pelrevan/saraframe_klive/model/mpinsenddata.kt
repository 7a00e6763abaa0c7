/*
 * Immutable holder of token, mobile and mpin, all fixed at construction.
 */
package com.pelrevan.saraframe_klive.model

class mpinsenddata(
    val token: String,
    val mobile: String,
    val mpin: String
)
