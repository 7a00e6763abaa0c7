/* Stand-in for the EasyUpiPayment library's transaction status (see EasyUpiPayment.kt). */
package dev.shreyaspatil.easyupipayment.model

enum class TransactionStatus { SUCCESS, FAILURE, SUBMITTED }
