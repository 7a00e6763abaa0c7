/*
 * Chat entry; because every parameter has a default, a no-argument constructor exists, and
 * timestamp holds creation time in milliseconds.
 */
package com.pelrevan.saraframe_klive.model

data class ChatMessage(
    val from: String = "",
    val message: String = "",
    val timestamp: Long = System.currentTimeMillis()
)
