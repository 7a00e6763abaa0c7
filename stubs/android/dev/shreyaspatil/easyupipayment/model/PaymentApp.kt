/* Stand-in for the EasyUpiPayment library's choice of UPI app (see EasyUpiPayment.kt). */
package dev.shreyaspatil.easyupipayment.model

/**
 * Only ALL here; the library also lists single UPI apps.
 */
enum class PaymentApp { ALL }
