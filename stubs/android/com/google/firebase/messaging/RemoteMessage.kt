/*
 * Stand-in for a Firebase Cloud Messaging message: its data map and an optional notification
 * with a title and a body. A try or a test builds one.
 */
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val title: String?, val body: String?)
}
