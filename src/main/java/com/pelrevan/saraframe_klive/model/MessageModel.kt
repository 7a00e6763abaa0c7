/*
 * Pairs a message text with its sender, and both properties can be reassigned.
 */
package com.pelrevan.saraframe_klive.model

class MessageModel
/* constructor */
(
        var message: String,
        var sender: String
) {

}
