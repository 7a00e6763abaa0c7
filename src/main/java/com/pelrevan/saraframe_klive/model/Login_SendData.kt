/*
 * Holds the username, password and subdomain sent for a login as read-only properties.
 */
package com.pelrevan.saraframe_klive.model

class Login_SendData
(
        val username: String,
        val password: String,
        val subdomain: String
)
