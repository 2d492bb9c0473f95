/*
 * Arms a delayed stop for each started work token and disarms it through cancel when the work
 * ends. A lock guards the token-to-runnable map, while the calls to the runnable scheduler happen
 * outside it.
 */
package work.timeout

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/**
 * Stops any received job if it hasn't completed after a given timeout
 */
class WorkTimeoutScheduler(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock = Any()

    private val pendingRunnables = mutableMapOf<StartStopToken, Runnable>()

    private fun stopWork(token: StartStopToken) =
        launcher.stopWorkWithReason(token, 3)

    fun schedule(token: StartStopToken) {
        val runnable = Runnable { stopWork(token) }
        synchronized(lock) {
            // A second schedule for an equal token overwrites this entry, so cancel then reaches
            // only the latest runnable.
            pendingRunnables[token] = runnable
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable: Runnable?
        synchronized(lock) {
            runnable = pendingRunnables.remove(token)
        }
        // Null when the token was never scheduled or was already cancelled, so a repeat cancel
        // does nothing.
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }
}
