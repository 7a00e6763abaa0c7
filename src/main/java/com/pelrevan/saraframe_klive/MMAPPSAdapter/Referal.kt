/*
 * Lists DashboardGame markets as cards showing the name, both times, the result and a status
 * computed by comparing close_time with the device clock. The chart icon opens webactivity for the
 * game. The play icon always vibrates; only when sss is "0" does it either open GameStage for a
 * market still open or pass the game name to the optional listener. sss is fixed at construction,
 * while the listener is set separately and read at tap time.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.GameStage
import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.api.api
import com.pelrevan.saraframe_klive.model.DashboardGame
import com.pelrevan.saraframe_klive.webactivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Referal(
    private val context: Context,
    private var userList: List<DashboardGame>,
    sss: String,
) : RecyclerView.Adapter<Referal.UserViewHolder>() {
    private var listener: OnItemClickListener? = null
    private var api: api? = null

    /**
     * Any value other than "0" makes play-icon taps do nothing beyond vibrating.
     */
    private var sss: String = sss

    interface OnItemClickListener {
        /**
         * Called with the game name when play is tapped on a market that is on holiday or closed
         * for today.
         */
        fun onViewClick(gameName: String?)
    }

    fun setList(newList: List<DashboardGame>) {
        userList = newList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Only holds the card's views; all click wiring is done in onBindViewHolder.
     */
    inner class UserViewHolder(itemView: View, listener: OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView = itemView.findViewById<TextView>(R.id.gamename1)
        val textTime1: TextView = itemView.findViewById<TextView>(R.id.time1)
        val textTime2: TextView = itemView.findViewById<TextView>(R.id.time2)
        val textStatus: TextView = itemView.findViewById<TextView>(R.id.availble)
        val textResult: TextView = itemView.findViewById<TextView>(R.id.result)
        val textChart: ImageView = itemView.findViewById<ImageView>(R.id.chart)
        val playIcon: ImageView = itemView.findViewById<ImageView>(R.id.playyicon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.main_card, parent, false)
        return UserViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val gameItem = userList[position]
        holder.textName.text = gameItem.game_name
        // This raw status text is replaced below in every case except a ParseException, where it
        // stays on screen.
        holder.textStatus.text = gameItem.market_status
        holder.textResult.text = gameItem.result
        holder.textTime1.text = gameItem.time1
        holder.textTime2.text = gameItem.time2
        holder.textChart.setOnClickListener {
            val intent = Intent(context, webactivity::class.java)
            intent.putExtra("gamenames", gameItem.game_name)
            // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK;
            // the flag is set here in every case.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // "" means unknown (holiday or a parse failure), "1" means running and "2" means closed
        // for today.
        var ss = ""
        if (gameItem.market_status != "0") {
            // Both values parse to the same base date, so only the time of day is compared.
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            try {
                // Despite the name, this holds close_time.
                val openTime = format.parse(gameItem.close_time)
                val currentTime = Calendar.getInstance()
                val currentTimeString: String =
                    currentTime[Calendar.HOUR_OF_DAY].toString() + ":" + currentTime[Calendar.MINUTE]
                val dachecktime = format.parse(currentTimeString)

                // A tie counts as closed. With close_time "15:00", a tap at 14:59 shows "Bet is
                // Running", while a tap at 15:00 shows "Close For Today".
                if (dachecktime.before(openTime)) {
                    ss = "1"
                    holder.textStatus.text = "Bet is Running"
                    holder.textStatus.setTextColor(Color.parseColor("#4CAF50"))
                }
                else {
                    ss = "2"
                    holder.textStatus.text = "Close For Today"
                    holder.textStatus.setTextColor(Color.parseColor("#BD2014"))
                    holder.playIcon.setBackgroundResource(R.drawable.wrrong)
                }
            }
            catch (e: ParseException) {
                // ss stays "" and the icon is unchanged, so a tap treats the market as open and
                // starts GameStage.
                e.printStackTrace()
            }
        }
        else {
            holder.textStatus.text = "Holiday"
            holder.textStatus.setTextColor(Color.parseColor("#BD2014"))
            holder.playIcon.setBackgroundResource(R.drawable.wrrong)
        }
        // Fixes the computed status for the click lambda below.
        val finalSs = ss

        holder.playIcon.setOnClickListener{
            val gameName = gameItem.game_name
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 100 ms on every tap, before sss is checked; vibrate requires the
            // VIBRATE permission.
            vibrator.vibrate(100)
            if(sss=="0") {
                // market status "0" means the market is off; ss "2" means it is closed for today
                if (gameItem.market_status != "0" && finalSs!="2") {

                    // GameStage receives the name, open and close times, and para "0".
                    val intent = Intent(context, GameStage::class.java)
                    intent.putExtra("gamename", gameName)
                    intent.putExtra("opentime", gameItem.open_time)
                    intent.putExtra("closetime", gameItem.close_time)
                    intent.putExtra("para", "0")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    // With no listener set, a tap on a closed market only vibrates.
                    if (listener != null) {
                        listener!!.onViewClick(gameName)
                    }
                }
            }
        }
    }

    /**
     * The ID equals the position, so it changes whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
