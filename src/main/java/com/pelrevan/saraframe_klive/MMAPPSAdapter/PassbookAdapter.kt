/*
 * Renders wallet passbook rows from PaymentResponseData: description, date and time, previous
 * balance, signed amount and current balance. The transaction type sets the sign, labels and a red
 * or green color, and the mode may then recolor only the current balance. set_list replaces the
 * data and redraws. Because getItemViewType returns the position, each row has its own view type,
 * so a holder is only reused for the same position.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.PaymentResponseData

class PassbookAdapter(private val mCtx: Context, private var userList: List<PaymentResponseData>) : RecyclerView.Adapter<PassbookAdapter.UserViewHolder>() {

    /**
     * Swaps in a new list and rebinds every row through notifyDataSetChanged.
     */
    fun set_list(userList: List<PaymentResponseData>) {
        this.userList = userList
        notifyDataSetChanged()
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textRemark: TextView = itemView.findViewById<TextView>(R.id.tvDescription)
        var textDate: TextView = itemView.findViewById<TextView>(R.id.tvDateTime)
        var textprevious: TextView = itemView.findViewById<TextView>(R.id.tvPreviousBalance)
        /**
         * texttransaction is bound to R.id.tvCredit and textcurrent to R.id.tvTransactionAmount;
         * the names do not follow the IDs.
         */
        var texttransaction: TextView = itemView.findViewById<TextView>(R.id.tvCredit)
        var textcurrent: TextView = itemView.findViewById<TextView>(R.id.tvTransactionAmount)
        var tvCurrentBalance: TextView = itemView.findViewById<TextView>(R.id.tvCurrentBalance)
        var colorrr: LinearLayout = itemView.findViewById<LinearLayout>(R.id.colorrr)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view: View = LayoutInflater.from(mCtx).inflate(R.layout.activity_mainpassbook, parent, false)
        return UserViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val currentItem: PaymentResponseData = userList[position]
        holder.textRemark.setText(currentItem.remark)
        // Date and time are joined with " , " into a single line.
        holder.textDate.setText(currentItem.date + " , " + currentItem.time)
        holder.textprevious.setText(currentItem.bamount)
        holder.tvCurrentBalance.setText("Current Balence : " + currentItem.aamount)

        // Matching is exact and case-sensitive. If the type is neither "Debit" nor "Credit",
        // textcurrent, texttransaction and colorrr are left as the layout or an earlier bind set
        // them. Example: a Debit with amount "50" shows "-50" and "Debit : 50" in red.
        if (currentItem.type == "Debit") {
            holder.textcurrent.setText("-" + currentItem.amount)
            holder.textcurrent.setTextColor(Color.parseColor("#ff0000"))
            holder.texttransaction.setText("Debit : " + currentItem.amount)
            holder.texttransaction.setTextColor(Color.parseColor("#ff0000"))
            holder.tvCurrentBalance.setTextColor(Color.parseColor("#ff0000"))
            holder.colorrr.setBackgroundColor(Color.parseColor("#ff0000"))
        } else if (currentItem.type == "Credit") {
            holder.textcurrent.setText("+" + currentItem.amount)
            holder.textcurrent.setTextColor(Color.parseColor("#4CAF50"))
            holder.texttransaction.setText("Credit : " + currentItem.amount)
            holder.texttransaction.setTextColor(Color.parseColor("#4CAF50"))
            holder.tvCurrentBalance.setTextColor(Color.parseColor("#4CAF50"))
            holder.colorrr.setBackgroundColor(Color.parseColor("#4CAF50"))
        }
        // This runs after the type check, so it overrides only the current-balance color. For
        // example, a Credit with mode "withdraw" shows green amounts but a red current balance.
        if (currentItem.mode == "withdraw") {
            holder.tvCurrentBalance.setTextColor(Color.parseColor("#ff0000"))
        } else if (currentItem.mode == "add") {
            holder.tvCurrentBalance.setTextColor(Color.parseColor("#4CAF50"))
        }
    }

    /**
     * The ID is just the position, so it moves with the item whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets a distinct view type, so the recycled pool never hands one row's holder
     * to another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
