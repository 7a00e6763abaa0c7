/*
 * One game's dashboard entry with its result chart. It implements Serializable so it can be passed
 * in an Intent or Bundle, which works only because DashboardGameResult is Serializable too.
 */
package com.pelrevan.saraframe_klive.model

import java.io.Serializable

class DashboardGame(
    val game_name: String,
    val game_name_hindi: String,
    val open_time: String,
    val close_time: String,
    val time: String,
    val time1: String,
    val time2: String,
    val market_status: String,
    val result: String,
    val chart: List<DashboardGameResult>
) : Serializable
