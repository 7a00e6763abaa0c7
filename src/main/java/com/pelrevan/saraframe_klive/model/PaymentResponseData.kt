/*
 * All nine fields are nullable strings, so callers must handle missing values; the class is
 * Serializable.
 */
package com.pelrevan.saraframe_klive.model

import java.io.Serializable

class PaymentResponseData(
     val amount: String?,
     val remark: String?,
     val date: String?,
     val time: String?,
     val type: String?,
     val status: String?,
     val mode: String?,
     val bamount: String?,
     val aamount: String?

) : Serializable
