/*
 * Shows chat messages as RecyclerView rows, choosing a user or admin bubble layout from each
 * message's from field. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the text.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.ChatMessage

class ChatAdapter(
    private val list: ArrayList<ChatMessage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both view-type codes only need to differ from each other, because RecyclerView passes them
     * back into onCreateViewHolder.
     */
    private val USER = 1
    private val ADMIN = 2

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "user" counts as a user message. Any other value, including null,
        // is shown as an admin message.
        return if (list[position].from == "user") USER else ADMIN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == USER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_user_msg, parent, false)
            UserHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_admin_msg, parent, false)
            AdminHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = list[position]
        if (holder is UserHolder) {
            // Gravity is set again on every bind, so user text stays aligned to the end.
            holder.txt.gravity = Gravity.END
            holder.txt.text = msg.message
        } else if (holder is AdminHolder) {
            holder.txt.text = msg.message
        }
    }

    override fun getItemCount() = list.size

    class UserHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txt: TextView = v.findViewById(R.id.userMessage)
    }

    class AdminHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txt: TextView = v.findViewById(R.id.adminMessage)
    }
}
