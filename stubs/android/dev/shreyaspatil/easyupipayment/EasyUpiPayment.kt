/*
 * Stand-in for the EasyUpiPayment library (a UPI payment through the device's UPI apps), which the
 * registry here does not serve. A payment is a billing service: this stand-in answers unpaid, so
 * the listener hears a cancelled payment. Only a test's own call to reportNextPaymentAs makes the
 * next payment report a completed transaction instead, once.
 */
package dev.shreyaspatil.easyupipayment

import android.app.Activity
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

class EasyUpiPayment private constructor(private val transactionId: String, private val amount: String) {

    private var listener: PaymentStatusListener? = null

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        this.listener = listener
    }

    /**
     * Answers at once; the library first opens a UPI app for the user.
     */
    fun startPayment() {
        val status = nextStatus
        nextStatus = null
        if (status == null) {
            listener?.onTransactionCancelled()
        } else {
            listener?.onTransactionCompleted(TransactionDetails(transactionId, amount, status))
        }
    }

    class Builder(activity: Activity) {
        private var transactionId = ""
        private var amount = ""

        /**
         * This and the later setters, bar transaction id and amount, drop their argument; the
         * library uses each in the payment.
         */
        fun with(app: PaymentApp): Builder = this
        fun setPayeeVpa_2(vpa: String): Builder = this
        fun setPayeeName_2(name: String): Builder = this
        fun setPayeeMerchantCode_2(code: String): Builder = this
        fun setTransactionId_2(id: String): Builder = apply { transactionId = id }
        fun setTransactionRefId_2(id: String): Builder = this
        fun setDescription_2(description: String): Builder = this
        fun setAmount_2(amount: String): Builder = apply { this.amount = amount }

        fun build(): EasyUpiPayment = EasyUpiPayment(transactionId, amount)
    }

    companion object {
        private var nextStatus: TransactionStatus? = null

        /** For a test only: the next payment reports this status instead of a cancellation. */
        fun reportNextPaymentAs(status: TransactionStatus) {
            nextStatus = status
        }
    }
}
