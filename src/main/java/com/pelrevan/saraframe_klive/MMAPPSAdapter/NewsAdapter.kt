package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.NewsResponseData

/**
 * Shows news items by reusing the main game card layout and writing only each item's team1 into
 * its name field, while the card's other views keep their layout defaults. The list is fixed at
 * construction and no refresh method is offered.
 */
class NewsAdapter(
    private val context: Context,
    private val list: List<NewsResponseData>
) : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.gamename1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.main_card, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = list[position]

        // Only team1 is shown; no other field of the item reaches the card.
        holder.title.text = item.team1
    }

    override fun getItemCount() = list.size
}
