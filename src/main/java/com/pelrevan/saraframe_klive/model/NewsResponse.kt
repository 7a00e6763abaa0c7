/*
 * Wraps a status flag, a message and a list of NewsResponseData items as read-only properties.
 */
package com.pelrevan.saraframe_klive.model

class NewsResponse
/* constructor */
(
        val status: Boolean,
        val message: String,
        val data: List<NewsResponseData>) {

}
