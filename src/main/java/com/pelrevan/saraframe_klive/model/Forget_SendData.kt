/*
 * Groups password, mobile, otp and subdomain into one request object whose properties can all be
 * reassigned.
 */
package com.pelrevan.saraframe_klive.model

class Forget_SendData (var password:String,var mobile:String,var otp:String,var subdomain:String)
