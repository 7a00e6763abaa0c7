/*
 * Shows PaymentResponseData entries as notification rows, rendering each remark as HTML and its
 * date as plain text, and reports row taps to an optional listener. setList swaps the data and
 * redraws every row. onBindViewHolder installs a fresh click handler on every bind that reads the
 * adapter's listener at tap time, so a listener set after rows exist still receives taps.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.PaymentResponseData

class NotificationsAdapter(
    private val context: Context,
    private var userList: List<PaymentResponseData>
) : RecyclerView.Adapter<NotificationsAdapter.UserViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; while null, taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * Both click handlers in this adapter always pass 0 as viewType.
         */
        fun onViewClick(position: Int, remark: String, viewType: Int)
    }

    /**
     * Replaces the whole list; notifyDataSetChanged rebinds every visible row with no diffing.
     */
    fun setList(userList: List<PaymentResponseData>) {
        this.userList = userList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class UserViewHolder(itemView: View, private val listener: OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val textRemark: TextView = itemView.findViewById(R.id.remark)
        val textDate: TextView = itemView.findViewById(R.id.date)

        init {
            // onBindViewHolder sets a new click listener on this same itemView, replacing this
            // one, so this handler only applies before the first bind.
            itemView.setOnClickListener{
                listener?.onViewClick(adapterPosition, textRemark.text.toString(), 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_data, parent, false)
        return UserViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val currentItem = userList[position]
        // The remark is parsed as HTML, so markup in it shows as formatting rather than as raw
        // tags.
        holder.textRemark.text = android.text.Html.fromHtml(currentItem.remark)
        holder.textDate.text = currentItem.date
        // Uses the position captured at bind time and sends "" when remark is null.
        holder.itemView.setOnClickListener{
            listener?.onViewClick(position, currentItem.remark ?: "", 0)
        }

    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
