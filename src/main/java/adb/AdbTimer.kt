package adb

import java.util.Timer
import java.util.TimerTask

/**
 * A named one-shot timer: start() calls back with true once the timeout has passed, unless
 * cancel() comes first. Starting again replaces a timer still running.
 */
internal class AdbTimer(private val name: String) {

    private var timer: Timer? = null
    private var running = false

    @Synchronized
    fun start(timeout: Long, callback: (Boolean) -> Unit) {
        cancel()
        running = true
        timer = Timer(name, true).also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    synchronized(this@AdbTimer) {
                        if (timer !== it) return
                        running = false
                        timer = null
                    }
                    callback(true)
                }
            }, timeout)
        }
    }

    @Synchronized
    fun isRunning(): Boolean = running

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
        running = false
    }
}
