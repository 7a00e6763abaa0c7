/*
 * Eleven plain string fields, mapped by Gson through their property names because they carry no
 * annotations.
 */
package com.pelrevan.saraframe_klive.model

class DashboardResponseData(
    val md: String,
    val mad: String,
    val mw: String,
    val maw: String,
    val mt: String,
    val mat: String,
    val mbt: String,
    val mabt: String,
    val wb: String,
    val wot: String,
    val wct: String
)
