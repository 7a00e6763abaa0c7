package com.pelrevan.saraframe_klive

import kotlinx.coroutines.delay

/**
 * Calls func() at once, then again 60 s after each call returns, until the coroutine is cancelled.
 */
private suspend fun MainActivity.refreshEveryMinute() {
    while (true) {
        func()
        delay(60 * 1000L)
    }
}
