/*
 * Lists withdrawal records from PaymentResponseData, one withdraw_data row each, with the remark,
 * date and time, a negated amount and a badge showing the payout mode. The status string selects
 * the badge drawable and the colour: success is green, pending is amber, and any other value is
 * red. setList swaps the whole list and redraws it. Taps go to the OnItemClickListener with the
 * displayed remark.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.api.api
import com.pelrevan.saraframe_klive.model.PaymentResponseData

class WithdrawAdapter(
    private val context: Context, private var userList: List<PaymentResponseData>
) : RecyclerView.Adapter<WithdrawAdapter.UserViewHolder>() {

    private var api: api? = null
    private var listener: OnItemClickListener? = null

    /**
     * Replaces the list reference and rebinds all visible rows.
     */
    fun setList(newList: List<PaymentResponseData>) {
        userList = newList
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onViewClick(position: Int, remark: String, type: Int)
    }

    /**
     * Each holder captures the listener at creation, so set it before rows are first shown.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class UserViewHolder(itemView: View, listener: OnItemClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        val textAmount: TextView = itemView.findViewById(R.id.amount)
        val textDate: TextView = itemView.findViewById(R.id.date)
        val textRemark: TextView = itemView.findViewById(R.id.remark)
        val textType: TextView = itemView.findViewById(R.id.type)
        val div: TextView = itemView.findViewById(R.id.div)

        init {
            itemView.setOnClickListener {
                // Passes the remark as displayed, with the type always 0.
                listener?.onViewClick(adapterPosition, textRemark.text.toString(), 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.withdraw_data, parent, false)
        return UserViewHolder(view, listener)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = userList[position]
        holder.textRemark.text = data.remark
        holder.textDate.text = "${data.date} , ${data.time}"
        // The minus sign is added as text, so an amount of 500 reads "- 500".
        holder.textAmount.text = "- ${data.amount}"

        // Status is compared ignoring case, so "SUCCESS" and "Success" both take this branch.
        if (data.status.equals("success", ignoreCase = true)) {
            holder.textType.setBackgroundResource(R.drawable.button_design3)
            // uppercase() uses the root locale, so a mode of "upi" shows "UPI". A null mode sets
            // null text, which TextView shows as empty.
            holder.textType.text = data.mode?.uppercase() // Handle nullable mode
            holder.div.setBackgroundColor(Color.parseColor("#4bab43"))
            holder.textAmount.setTextColor(Color.parseColor("#4bab43"))
        } else if (data.status.equals("pending", ignoreCase = true)) {
            holder.textType.setBackgroundResource(R.drawable.button_design6)
            holder.textType.text = data.mode?.uppercase() // Handle nullable mode
            holder.div.setBackgroundColor(Color.parseColor("#FFC107"))
            holder.textAmount.setTextColor(Color.parseColor("#FFC107"))
        } else {
            holder.textType.setBackgroundResource(R.drawable.button_design2)
            holder.textType.text = data.mode?.uppercase() // Handle nullable mode
            holder.div.setBackgroundColor(Color.parseColor("#ea3333"))
            holder.textAmount.setTextColor(Color.parseColor("#ea3333"))
        }
    }

    override fun getItemCount(): Int = userList.size
}
