/*
 * Shows each DashboardGame as a card with its name, result and two times, plus a market status
 * worked out at bind time by comparing the open and close times with the device clock. set_list
 * swaps the whole list and redraws every card. The status found for a card is captured by that
 * card's click handlers, so a play tap uses the status from the last bind, not the time of the
 * tap. A play tap either notifies the host listener or opens a game screen, so the host must
 * register an OnItemClickListener before any tap on a switched-off or closed market.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.GameStage
import com.pelrevan.saraframe_klive.NewGameFinal
import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.api.api
import com.pelrevan.saraframe_klive.model.DashboardGame
import com.pelrevan.saraframe_klive.webactivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GReferal(private val mCtx: Context, private var userList: List<DashboardGame>, var para: String?) :
    RecyclerView.Adapter<GReferal.UserViewHolder>() {
    private var api: api? = null
    /**
     * Replaces the list reference and refreshes every row with no diffing, so all visible cards
     * are rebound and their market status is worked out again.
     */
    fun set_list(userList: List<DashboardGame>) {
        this.userList = userList
        notifyDataSetChanged()
    }
    /**
     * Called for play taps on markets that are switched off or closed for today, with the game
     * name.
     */
    interface OnItemClickListener {
        fun onViewClick(text: String)
    }

    private var mListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mListener = listener
    }

    /**
     * The listener argument is not stored; the holder only caches the view lookups, made once per
     * inflated card.
     */
    inner class UserViewHolder(itemView: View, listner: OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        var TextName: TextView = itemView.findViewById(R.id.gamename1)
        var TextResult: TextView = itemView.findViewById(R.id.result)
        var TextTime1: TextView = itemView.findViewById(R.id.time1)
        var TextTime2: TextView = itemView.findViewById(R.id.time2)
        var TextStatus: TextView = itemView.findViewById(R.id.availble)
        var TextChart: ImageView = itemView.findViewById(R.id.chart)
        var play_icon: ImageView = itemView.findViewById(R.id.playyicon)
        var plays: RelativeLayout? = null
        var ImageViews: LinearLayout? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(mCtx).inflate(R.layout.main_card, parent, false)
        return UserViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = userList[position]
        holder.TextName.text = data.game_name
        holder.TextResult.text = data.result
        holder.TextTime1.text = "" + data.time1
        holder.TextTime2.text = "" + data.time2

        // "1": market open right now, "2": closed for today
        var ss:String=""




        // Parsing only hours and minutes puts every time on the same base day, so after/before
        // compare the time of day alone.
        val parser:SimpleDateFormat = SimpleDateFormat("HH:mm")

        // market_status "0" means switched off; any other value goes on to the time check.
        if (!data.market_status.equals("0")) {
            try {
                val eighteen = parser.parse(data.open_time)
                val ten = parser.parse(data.close_time)

                val rightNow: Calendar = Calendar.getInstance()
                // Hour and minute are not zero-padded, e.g. 9:05 becomes "9:5", which this parser
                // still reads as 09:05.
                val Hr: String = rightNow.get(Calendar.HOUR_OF_DAY).toString()
                val Mm: String = rightNow.get(Calendar.MINUTE).toString()
                val userDate: Date = parser.parse("$Hr:$Mm")
                // Both bounds are strict: with open "10:00" and close "18:00", 12:05 is running,
                // but exactly 10:00 or 18:00 counts as closed.
                if (userDate.after(eighteen) && userDate.before(ten)) {
                    ss="1"

                    holder.TextStatus.text = "Market is Running"
                    holder.TextStatus.setTextColor(Color.parseColor("#4CAF50"))
                } else {
                    ss="2"
                    holder.TextStatus.text = "Close For Today"
                    holder.TextStatus.setTextColor(Color.parseColor("#BD2014"))
                    holder.play_icon.setBackgroundResource(R.drawable.wrrong)

                }
            } catch (e: ParseException) {
                // A malformed open_time or close_time leaves the status text, colour and icon as
                // the layout or a recycled card had them.
                e.printStackTrace()
            }
        }
        else
        {
            holder.TextStatus.text = "Market Off"
            holder.play_icon.setBackgroundResource(R.drawable.wrrong)
            holder.TextStatus.setTextColor(Color.parseColor("#BD2014"))
        }


        // The chart icon opens the web screen for this game under the "gamenames" extra, whatever
        // the market status.
        holder.TextChart.setOnClickListener {

            val intent = Intent(mCtx, webactivity::class.java)
            intent.putExtra("gamenames", data.game_name)
            // NEW_TASK lets startActivity run from mCtx even when it is not an Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mCtx.startActivity(intent)

        }


        holder.play_icon.setOnClickListener(View.OnClickListener {
            // Switched-off market: vibrate for 100 ms, then hand the name to the host listener.
            if(data.market_status.equals("0"))
            {
                val vibe: Vibrator =  mCtx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibe.vibrate(100)
                mListener!!.onViewClick(data.game_name)
            }
            else {
                // Closed for today: the same host callback, with the vibration after it.
                if(ss=="2")
                {
                    mListener!!.onViewClick(data.game_name)
                    val vibe: Vibrator =  mCtx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibe.vibrate(100)

                }
                else {
                    // Running market: para "1" opens GameStage and forwards para; any other para,
                    // null included, opens NewGameFinal with fixed extras.
                    if (para.equals("1")) {
                        val intent = Intent(mCtx, GameStage::class.java)
                        intent.putExtra("gamename", data.game_name)
                        intent.putExtra("opentime", data.open_time)
                        intent.putExtra("closetime", data.close_time)
                        intent.putExtra("para", para)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mCtx.startActivity(intent)
                    }
                    else
                    {
                        val intent1 = Intent(mCtx, NewGameFinal::class.java)
                        intent1.putExtra("game", "1")
                        intent1.putExtra("gamename", data.game_name)
                        intent1.putExtra("opentime", data.open_time)
                        intent1.putExtra("closetime", data.close_time)
                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent1.putExtra("disabled", "enable")
                        intent1.putExtra("maxtime", "")
                        intent1.putExtra("gamenamehindi", "")
                        mCtx.startActivity(intent1)
                    }
                }
            }
        })


    }

    /**
     * Ids equal the adapter position, so they follow the position rather than the game.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as view type gives every row its own type, so a pooled card is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return userList.size
    }


}
