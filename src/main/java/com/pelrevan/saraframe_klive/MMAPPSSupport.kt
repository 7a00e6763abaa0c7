/*
 * Runs a support chat in which the user picks a preset question from a spinner instead of typing.
 * The choices come from the "questions" string set in the "MMAPPSLogin" preferences, behind a
 * "Select Query" placeholder. Each pick goes to sendMessage, which appends it as a user message,
 * sends it in a GET request and later appends the reply's "cnt" text, or a fallback text, as a bot
 * message. messageModalArrayList backs the RecyclerView adapter, so each append is followed by
 * notifyDataSetChanged.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.pelrevan.saraframe_klive.MMAPPSAdapter.MessageRVAdapter
import com.pelrevan.saraframe_klive.model.MessageModel

import org.json.JSONException

import java.net.URLEncoder

class MMAPPSSupport : BaseActivity() {

    private lateinit var chatsRV: RecyclerView
    private lateinit var sendMsgIB: ImageButton
    private lateinit var userMsgEdt: Spinner

    private lateinit var mRequestQueue: RequestQueue
    /**
     * Shared by messageRVAdapter and the request callbacks; entries are only appended, never
     * removed.
     */
    private lateinit var messageModalArrayList: ArrayList<MessageModel>
    private lateinit var messageRVAdapter: MessageRVAdapter

    private val USER_KEY = "user"
    private val BOT_KEY = "Tellpals Bot"

    private var isDataload = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        GetSession.loginGo(this, this)


        chatsRV = findViewById(R.id.idRVChats)
        userMsgEdt = findViewById(R.id.idEdtMessage)
        val sharedPreferences = getSharedPreferences("MMAPPSLogin", MODE_PRIVATE)
        val apiQuestions=sharedPreferences.getStringSet("questions",null)
        // The "questions" set must already be stored, because the !! throws when it is missing.
        // The capacity is its size plus one for the placeholder.
        val list = ArrayList<String>(apiQuestions!!.size + 1)
        // The placeholder takes index 0, so two stored questions give three items; the set's own
        // iteration order decides the rest.
        list.add("Select Query")
        list.addAll(apiQuestions)
        val spinnerArrayAdapter =ArrayAdapter(this,android.R.layout.simple_spinner_item,list)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_deisgn)
        userMsgEdt.adapter =spinnerArrayAdapter


        mRequestQueue = Volley.newRequestQueue(this)
        mRequestQueue.cache.clear()
        messageModalArrayList = ArrayList()

        Log.d("list is",list.toString())


        userMsgEdt.onItemSelectedListener=object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
               // Choosing the placeholder does nothing. After a question is sent, the selection
               // goes back to 0 so the same question can be picked again, and the callback fired
               // by that reset is ignored by this check.
               if(adapterView.selectedItem.toString()!="Select Query"){
                   sendMessage(adapterView.selectedItem.toString())
                   userMsgEdt.setSelection(0)
               }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }

        }

        messageRVAdapter = MessageRVAdapter(messageModalArrayList, this)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        manager.stackFromEnd = true
        chatsRV.layoutManager = manager
        chatsRV.adapter = messageRVAdapter


    }

    fun sendMessage(userMsg: String) {
        val clearText = findViewById<TextView>(R.id.query)
        // The prompt text is hidden once the first question is sent.
        clearText.visibility=View.GONE

        messageModalArrayList.add(MessageModel(userMsg, USER_KEY))
        messageRVAdapter.notifyDataSetChanged()

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        manager.stackFromEnd = true
        chatsRV.layoutManager = manager

        val uid = "[uid]"
        // The question is URL-encoded as UTF-8 so spaces and symbols survive the query string:
        // "How to play?" becomes "How+to+play%3F".
        val url =
            "https://api.brainshop.ai/get?bid=YOUR_BID&key=YOUR_API_KEY&uid=$uid&msg=${URLEncoder.encode(userMsg, "UTF-8")}"

        val queue = Volley.newRequestQueue(this)



        // Volley calls both listeners on the main thread, so they can change the list and adapter
        // directly.
        val request = JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener { response ->
                try {
                    // getString throws JSONException when "cnt" is absent, which leads to the "No
                    // response" bubble.
                    val botResponse = response.getString("cnt")
                    messageModalArrayList.add(MessageModel(botResponse, BOT_KEY))

                    val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    manager.stackFromEnd = true
                    chatsRV.let {
                        it.layoutManager = manager
                    }

                     messageRVAdapter.notifyDataSetChanged()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // If the response has no bot reply
                    messageModalArrayList.add(MessageModel("No response", BOT_KEY))
                   messageRVAdapter.notifyDataSetChanged()
                }
            },
            Response.ErrorListener { error ->
                // Handle error
                messageModalArrayList.add(MessageModel("No Internet Connection", BOT_KEY))
                    // Every Volley failure, whether a network error, a timeout or an HTTP error
                    // status, gives the same "No Internet Connection" bubble.
                    messageRVAdapter.notifyDataSetChanged()
                Log.e("MMAPPSSupport", "Volley error: ${error.message}")
            })

        // The method returns at once; the bot message is appended later by whichever listener
        // runs.
        queue.add(request)
    }
}
