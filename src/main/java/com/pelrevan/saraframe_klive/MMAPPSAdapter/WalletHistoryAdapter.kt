/*
 * Lists wallet transactions from PaymentResponseData, one wallet_data row each, showing the
 * remark, a date-and-time line, a balance line and a signed amount line. The row's type picks the
 * colouring: green for credit and red for any other non-empty type. setList swaps the whole list
 * and redraws it. Row taps reach the OnItemClickListener with the remark text displayed in that
 * row.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.api.api
import com.pelrevan.saraframe_klive.model.PaymentResponseData

@Suppress("DEPRECATION")
class WalletHistoryAdapter(
    private val context: Context, private var userList: List<PaymentResponseData>
) : RecyclerView.Adapter<WalletHistoryAdapter.UserViewHolder>() {

    private var api: api? = null
    private var listener: OnItemClickListener? = null

    /**
     * Takes the new list as it is and rebinds every visible row; no diffing is done.
     */
    fun setList(newList: List<PaymentResponseData>) {
        userList = newList
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onViewClick(position: Int, remark: String, type: Int)
    }

    /**
     * Holders copy the listener when they are created, so it must be set before rows are first
     * laid out to reach every row.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class UserViewHolder(itemView: View, listener: OnItemClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        val textAmount: TextView = itemView.findViewById(R.id.amount)
        val textAmounts: TextView = itemView.findViewById(R.id.amounts)
        val textDate: TextView = itemView.findViewById(R.id.date)
        val textRemark: TextView = itemView.findViewById(R.id.remark)
        val colorBar: LinearLayout = itemView.findViewById(R.id.colorrr)

        init {
            itemView.setOnClickListener {
                // Reports the remark as displayed and always sends 0 as the type.
                listener?.onViewClick(adapterPosition, textRemark.text.toString(), 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.wallet_data, parent, false)
        return UserViewHolder(view, listener)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = userList[position]
        holder.textRemark.text = data.remark
        // Joins date and time with " , " between them, so each part shows exactly as the model
        // holds it.
        holder.textDate.text = "${data.date} , ${data.time}"
        // Colour and bold are reapplied on every bind, and taking the current typeface keeps the
        // font family from the layout.
        holder.textDate.setTextColor(ContextCompat.getColor(holder.textDate.context, R.color.black))
        holder.textDate.setTypeface(holder.textDate.typeface, Typeface.BOLD) // Make text bold

        // When type is null or empty, both amount views and the colour bar are left untouched, so
        // a recycled holder keeps whatever its previous row set.
        if (!TextUtils.isEmpty(data.type)) {
            // The match ignores case, so "credit" or "CREDIT" also turns the row green, and an
            // amount of 250 reads "Credit 250.00".
            if (data.type.equals("Credit", ignoreCase = true)) {
                Log.d("WalletAdapter", "Received: ${data.amount}")
                holder.textAmount.text = "Balance: ${data.aamount}"
                holder.textAmounts.text = "Credit ${data.amount}.00"
                holder.textAmount.setTextColor(Color.parseColor("#4CAF50"))
                holder.textAmounts.setTextColor(Color.parseColor("#4CAF50"))
                holder.colorBar.setBackgroundColor(Color.parseColor("#4CAF50"))
            } else {
                holder.textAmount.text = "Balance: ${data.aamount}"
                holder.textAmounts.text = "Debit ${data.amount}.00"
                holder.textAmount.setTextColor(Color.parseColor("#FF0000"))
                holder.textAmounts.setTextColor(Color.parseColor("#FF0000"))
                holder.colorBar.setBackgroundColor(Color.parseColor("#FF0000"))
            }
        }
    }

    override fun getItemCount(): Int = userList.size
}
