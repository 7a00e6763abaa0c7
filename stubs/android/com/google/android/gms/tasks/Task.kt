/*
 * Stand-in for Google Play services' Task, as far as the app uses it (FirebaseMessaging's token).
 * Google's push service needs Play services on a device, which this host does not have.
 */
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/** A task that is already complete: with a result, or failed with an exception. */
class Task<T> private constructor(val result: T?, val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    /** The task is complete, so the listener runs at once. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Runs here at once; Play services calls listeners on the main thread instead.
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)
    }
}
