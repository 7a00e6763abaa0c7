/*
 * One dated chart row of a game; it is Serializable so DashboardGame can serialize its chart.
 */
package com.pelrevan.saraframe_klive.model

import java.io.Serializable

class DashboardGameResult(
    val date: String,
    val one: String,
    val two: String,
    val three: String

): Serializable
