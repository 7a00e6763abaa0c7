/* Stand-in for the EasyUpiPayment library's transaction details (see EasyUpiPayment.kt). */
package dev.shreyaspatil.easyupipayment.model

/**
 * The library's also holds approval and response codes.
 */
class TransactionDetails(
    val transactionId: String,
    val amount: String,
    val transactionStatus: TransactionStatus
)
