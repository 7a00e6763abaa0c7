/*
 * Request holder whose mpin is private and reached only through getmpin and setmpin, while mobile,
 * otp and subdomain are public.
 */
package com.pelrevan.saraframe_klive.model

class mpinForgetSendData(
    private var mpin: String,
    var mobile: String,
    var otp: String,
    var subdomain: String
) {

    fun getmpin(): String {
        return mpin
    }

    fun setmpin(mpin: String) {
        this.mpin = mpin
    }
}
