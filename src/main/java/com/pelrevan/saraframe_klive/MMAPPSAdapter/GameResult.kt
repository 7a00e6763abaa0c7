/*
 * Lists GameResultModel rows showing only each name, with two tappable labels that open the web
 * screen for that game. The companion parser builds such models from a JSON array, and set_list
 * replaces the list and redraws all rows. The two labels pass the name under different extra keys,
 * "gamename" and "gamenames", so the web screen gets whichever key matches the tapped label.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.api.api
import com.pelrevan.saraframe_klive.model.GameResultModel
import com.pelrevan.saraframe_klive.webactivity

import org.json.JSONArray

class GameResult(private val mCtx: Context, private var userList: List<GameResultModel>) :
    RecyclerView.Adapter<GameResult.UserViewHolder>() {
    private var api: api? = null
    var ins: String? = null
    /**
     * Swaps the list reference and rebinds every row.
     */
    fun set_list(userList: List<GameResultModel>) {
        this.userList = userList
        notifyDataSetChanged()
    }
    interface OnItemClickListener {
        fun onViewClick(position: Int, classname: String?, issubject: Int)
    }

    private var mListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mListener = listener
    }

    inner class UserViewHolder(itemView: View, listner: OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        var TextDate: TextView = itemView.findViewById(R.id.gamename)
        var Textone: TextView = itemView.findViewById(R.id.jodis)
        var Texttwo: TextView = itemView.findViewById(R.id.panels)
        var Textthree: TextView? = null
        var ImageViews: ImageView? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(mCtx).inflate(R.layout.chart_new, parent, false)
        return UserViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = userList[position]
        holder.TextDate.text = "" + data.name


        // Textone sends the name as "gamename"; Texttwo below sends it as "gamenames".
        holder.Textone.setOnClickListener {
            val intent = Intent(mCtx, webactivity::class.java)
            intent.putExtra("gamename", data.name)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mCtx.startActivity(intent)
        }
        holder.Texttwo.setOnClickListener {
            val intent = Intent(mCtx, webactivity::class.java)
            intent.putExtra("gamenames", data.name)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mCtx.startActivity(intent)
        }


    }

    override fun getItemCount(): Int {
        return userList.size
    }

    companion object {
        /**
         * Builds one model per JSON object, reading code, name, open, close and isactive as
         * strings, with "" for any missing key.
         */
        fun parseGameList(jsonArray: JSONArray): List<GameResultModel> {
            val gameList = ArrayList<GameResultModel>()

            val length = jsonArray.length()
            for (i in 0 until length) {
                // The try wraps each element, so a bad entry is logged and skipped while the rest
                // are kept: for [{...}, "x", {...}] getJSONObject throws at index 1 and two models
                // come back.
                try {
                    val jsonObject = jsonArray.getJSONObject(i)

                    val code = jsonObject.optString("code", "")
                    val name = jsonObject.optString("name", "")
                    val open = jsonObject.optString("open", "")
                    val close = jsonObject.optString("close", "")
                    val isActive = jsonObject.optString("isactive", "")

                    val game = GameResultModel(code, name, open, close, isActive)
                    gameList.add(game)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // An empty array gives an empty list, never null.
            return gameList
        }
    }
}
