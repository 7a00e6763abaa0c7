/*
 * Request body for api.dashboard: five strings, serialized field-for-field to JSON.
 */
package com.pelrevan.saraframe_klive.model

class Basic_SendData(
    val username: String,
    val token: String,
    val subdomain: String,
    val mode: String,
    val lang: String
)
