/*
 * Displays Notificationlist entries as rows, rendering title, description and remark2 each as HTML
 * into three TextViews of the notification_data layout. There is no click handling; updateList
 * swaps the data and redraws every row.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.Notificationlist

class NotificationssAdapter(private val context: Context, private var notifications: List<Notificationlist>) :
    RecyclerView.Adapter<NotificationssAdapter.UserViewHolder>() {

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title is written to R.id.remarkkkk and the description to R.id.dateee, so layout
         * edits must keep these IDs in step with the fields.
         */
        val textTitle: TextView = itemView.findViewById(R.id.remarkkkk)
        val textDescription: TextView = itemView.findViewById(R.id.dateee)
        val textRemark2: TextView = itemView.findViewById(R.id.remark2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_data, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val currentItem = notifications[position]
        // A null field becomes "" so the row is cleared instead of keeping text left over from a
        // recycled holder.
        holder.textTitle.text = android.text.Html.fromHtml(currentItem.ntitle ?: "")
        holder.textDescription.text = android.text.Html.fromHtml(currentItem.ndesc ?: "")
        holder.textRemark2.text = android.text.Html.fromHtml(currentItem.remark2 ?: "")
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    // Call this to update the notification list
    fun updateList(newList: List<Notificationlist>) {
        // The new list is used as given, and notifyDataSetChanged rebinds all rows with no
        // diffing.
        this.notifications = newList
        notifyDataSetChanged()
    }
}
