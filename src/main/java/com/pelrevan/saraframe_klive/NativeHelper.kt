/*
 * Loads native-lib when the class is initialized, before any call, and declares five external
 * functions that return URL and IP strings from that library.
 */
package com.pelrevan.saraframe_klive

class NativeHelper {
    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }
    
    // Implemented in native-lib
    external fun getBaseUrl(): String
    external fun getJodiUrl(): String
    external fun getAddMoneyUrl(): String
    external fun getPanaUrl(): String
    external fun getIP():String
    // Cached values (currently unused)
    private var baseUrl: String? = null
    private var jodiUrl: String? = null
    private var addMoneyUrl: String? = null
    private var panaUrl: String? = null
    private var iP: String? = null
}
