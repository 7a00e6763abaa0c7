/*
 * Bundles registration input; name through subdomain can be reassigned after construction, while
 * otp and token cannot.
 */
package com.pelrevan.saraframe_klive.model

class Registration_SendData (
    var name: String

    , var mobile: String

    , var email: String

    , var pin: String

    , var password: String

    , var subdomain: String

    ,  val otp:String

    , val token: String

    )
