/*
 * Immutable transfer request whose amount is held as a String.
 */
package com.pelrevan.saraframe_klive.model

class TransferSendData (

     val token:String,
     val mobile:String,
     val tmobile:String,
     val amount:String,
     val subdomain:String)
