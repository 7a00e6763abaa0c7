/*
 * Stores small values, lists of DashboardGame and a chat history in the app's default shared
 * preferences, converting lists to JSON with Gson on write and back on read. The companion helpers
 * take a Context on every call and do not need the singleton. Only clear() goes through the
 * instance, and it works on the separately named file in SHARE_PREF_USER_DATA. Writes use apply(),
 * so the in-memory values change at once and the disk write follows in the background.
 */
package com.pelrevan.saraframe_klive.storage

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrevan.saraframe_klive.model.ChatMessage
import com.pelrevan.saraframe_klive.model.DashboardGame

class ShareprefManager private constructor(private val context: Context) {
    private val gson: Gson

    init {
        gson = Gson()
    }

    companion object {
        private const val SHARE_PREF_USER_DATA = "my_shared_preff"

        @Volatile
        private var mInstance: ShareprefManager? = null
        fun getInstance(context: Context): ShareprefManager {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = ShareprefManager(context.applicationContext)
                    }
                }
            }
            return mInstance!!
        }

        fun setDashboardList(key: String, list: List<DashboardGame?>?, context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            val gson = Gson()
            val json = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        /**
         * A key that was never written gives an empty list. Otherwise the stored JSON array is
         * read back as an ArrayList through a TypeToken, because Gson needs the element type that
         * erasure removes.
         */
        fun getList(key: String, context: Context): List<DashboardGame> {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val json = preferences.getString(key, null)
            return if (json != null) {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<DashboardGame>>() {}.type
                gson.fromJson<ArrayList<DashboardGame>>(json, type)!!
            } else {
                emptyList()
            }
        }

        fun setDefaults(key: String, value: Int, context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        /**
         * Returns -1 when the key has never been set.
         */
        fun getDefaults(key: String, context: Context): Int {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return preferences.getInt(key, -1)
        }

        fun setExamData(key: String, value: String?, context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        fun getExamData(key: String, context: Context): String? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return preferences.getString(key, null)
        }

        fun setBool(key:String,value: Boolean,context: Context){
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        fun getBool(key:String,context: Context): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return preferences.getBoolean(key, false)
        }

        /** Appends [message] to the chat's kept messages, oldest first. */
        @Synchronized
        fun addChatMessage(message: ChatMessage, context: Context) {
            // The whole list is read, extended and rewritten: with two messages stored, the next
            // call writes a three-element JSON array. @Synchronized locks the companion object, so
            // two adds cannot both read the old list and lose one message. apply() updates the
            // in-memory copy at once, so the next read already sees the new list.
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(getChatMessages(context) + message)
            preferences.edit().putString(CHAT_MESSAGES, json).apply()
        }

        /**
         * Returns an empty list when nothing has been stored under CHAT_MESSAGES.
         */
        fun getChatMessages(context: Context): List<ChatMessage> {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val json = preferences.getString(CHAT_MESSAGES, null) ?: return emptyList()
            val type = object : TypeToken<ArrayList<ChatMessage>>() {}.type
            return Gson().fromJson<ArrayList<ChatMessage>>(json, type)
        }

        private const val CHAT_MESSAGES = "chat_messages"
        private const val EXAM_DATA = "MY_EXAMDATA"
        private const val IMP_DATA = "MY_IMPDATA"
    }

    /**
     * Removes every entry from the preferences file named by SHARE_PREF_USER_DATA, asynchronously
     * through apply().
     */
    fun clear() {
        val shared = context.getSharedPreferences(SHARE_PREF_USER_DATA, Context.MODE_PRIVATE)
        shared.edit().clear().apply()
    }


}
