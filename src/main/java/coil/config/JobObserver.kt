package coil.config

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A lifecycle observer that is attached by start() and detached by stop().
 */
internal interface JobObserver : DefaultLifecycleObserver {
    fun start()

    fun stop()
}
