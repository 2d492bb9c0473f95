package com.garnora.granifysdk.util

import android.os.Handler
import android.os.Looper
import com.garnora.granifysdk.helpers.ThreadDispatcherExceptionNotifier

/**
 * Runs SDK work on the main thread. An exception thrown by the work is reported to
 * [ThreadDispatcherExceptionNotifier] instead of crashing the host app.
 */
class ThreadDispatcher(private val mainHandler: Handler = Handler(Looper.getMainLooper())) {

    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report(block)
        } else {
            mainHandler.post { report(block) }
        }
    }

    private fun report(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ThreadDispatcherExceptionNotifier.publish(e)
        }
    }
}
