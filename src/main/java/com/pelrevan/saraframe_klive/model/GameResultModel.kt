/*
 * Describes one game by id, name, open time, close time and status, all as Strings.
 */
package com.pelrevan.saraframe_klive.model

/**
 * Every parameter defaults to an empty String, so Kotlin also emits a no-argument constructor.
 */
data class GameResultModel(
        val id:String = "",
        val name:String = "",
        val openTime:String = "",
        val closeTime:String = "",
        val status:String = ""
)
