/*
 * Holds ntitle, ndesc and remark2 strings and implements java.io.Serializable.
 */
package com.pelrevan.saraframe_klive.model

import java.io.Serializable

class Notificationlist(
        val ntitle: String,
        val ndesc: String,
        val remark2: String
) : Serializable
