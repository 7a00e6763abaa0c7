package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.MessageModel

/**
 * Shows a chat as bubbles, choosing the bot or user layout for each message from its sender and
 * then filling that layout's single TextView. It reads the caller's ArrayList directly on every
 * count and bind, so the caller's later changes show once the adapter is refreshed.
 */
class MessageRVAdapter(private val messageList: ArrayList<MessageModel>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_USER = 0


        private const val VIEW_TYPE_BOT = 1
    }

    /**
     * Inflates with the parent's context, not the stored one; the else branch is not reached
     * through getItemViewType, which only returns 0 or 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_USER -> {
                val userView = inflater.inflate(R.layout.user_msg, parent, false)
                UserViewHolder(userView)
            }

            VIEW_TYPE_BOT -> {
                val botView = inflater.inflate(R.layout.bot_msg, parent, false)
                BotViewHolder(botView)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message: MessageModel = messageList[position]
        // User text is parsed as HTML, so tags in it render as formatting, while bot text is set
        // as-is and its tags show literally.
        if (holder is UserViewHolder) {
            (holder as UserViewHolder).userTV.setText(Html.fromHtml(message.message))
        } else if (holder is BotViewHolder) {
            (holder as BotViewHolder).botTV.setText(message.message)
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Only a sender equal to the exact name below, case included, gets the bot layout; a null or
     * any other sender is drawn as a user message.
     */
    override fun getItemViewType(position: Int): Int {
        val sender: String? = messageList.get(position).sender
        return if (sender != null) {
            if (sender == "Tellpals Bot") {
                VIEW_TYPE_BOT
            } else {
                VIEW_TYPE_USER
            }
        } else {
            VIEW_TYPE_USER
        }
    }

    class BotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botTV: TextView

        init {
            botTV = itemView.findViewById(R.id.idTVBot)
        }
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userTV: TextView

        init {
            userTV = itemView.findViewById(R.id.idTVUser)
        }
    }
}
