/*
 * Shows a list of DashboardGame rows, each inflated from the timetableshow layout and filled with
 * the game name and its two time strings. setList swaps in a whole new list and redraws every row.
 * A tap on a row goes to the registered OnItemClickListener along with the name text shown in that
 * row.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.api.api
import com.pelrevan.saraframe_klive.model.DashboardGame

class TimetableAdapter(
    private val context: Context, private var userList: List<DashboardGame>
) : RecyclerView.Adapter<TimetableAdapter.UserViewHolder>() {

    var ins: String? = null
    private var api: api? = null
    private var listener: OnItemClickListener? = null

    /**
     * Replaces the list reference instead of merging into it, and notifyDataSetChanged makes
     * RecyclerView rebind every visible row.
     */
    fun setList(newList: List<DashboardGame>) {
        userList = newList
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onViewClick(position: Int, gameName: String, type: Int)
    }

    /**
     * Holders read the listener only when they are created, so call this before rows are first
     * laid out; holders built earlier keep the listener, or null, they were given.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class UserViewHolder(itemView: View, listener: OnItemClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val textGameName: TextView = itemView.findViewById(R.id.gamename)
        val textTimeOne: TextView = itemView.findViewById(R.id.jodis)
        val textTimeTwo: TextView = itemView.findViewById(R.id.panels)

        init {
            itemView.setOnClickListener {
                // Sends the name as displayed rather than reading it from userList, and the type
                // argument is always 0.
                listener?.onViewClick(adapterPosition, textGameName.text.toString(), 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.timetableshow, parent, false)
        return UserViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = userList[position]

        holder.textGameName.text = data.game_name
        holder.textTimeOne.text = data.time1
        holder.textTimeTwo.text = data.time2


    }


    override fun getItemCount(): Int = userList.size
}
