/*
 * Keeps two independent named timers, one for lifecycle work and one for referrer work, and
 * exposes start, cancel and running checks for each. Scheduling wraps the caller's no-argument
 * task in the timer's callback and discards that callback's argument.
 */
package adb

internal class AdbTimerManager() {

    companion object

    private val referrerTimer = AdbTimer(name = "ADBReferrerTimer")
    private val lifecycleTimer = AdbTimer(name = "ADBLifecycleTimer")
    private var active = false

    fun cancelLifecycleTimer() = lifecycleTimer.cancel()

    fun cancelReferrerTimer() = referrerTimer.cancel()

    val isLifecycleTimerRunning: Boolean
        get() = lifecycleTimer.isRunning()

    val isReferrerTimerRunning: Boolean
        get() = referrerTimer.isRunning()

    val isActive: Boolean
        get() = active

    fun scheduleLifecycleTask(timeout: Long, task: () -> Unit) {
        lifecycleTimer.start(timeout) { _ ->
            task.invoke()
        }
    }

    fun scheduleReferrerTask(timeout: Long, task: () -> Unit) {
        referrerTimer.start(timeout) { _ ->
            task.invoke()
        }
    }
}
