/*
 * Carries status and message without Gson annotations, so JSON keys must match these field names.
 */
package com.pelrevan.saraframe_klive.model

class mpinResponse(
    val status: Boolean,
    val message: String
)
