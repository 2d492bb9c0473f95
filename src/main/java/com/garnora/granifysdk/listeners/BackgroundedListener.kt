/*
 * Each time the observed lifecycle stops, this schedules the handler's process call on the given
 * executor after the configured delay, so the handler runs as a scheduled task rather than inside
 * the callback.
 */
package com.garnora.granifysdk.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class BackgroundedListener(
    val handler: LifecycleChangeHandler,
    private val listenerExecutor: ScheduledExecutorService,
    private val delayInMilliseconds: Long = 0L
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        listenerExecutor.schedule({
            handler.process()
        }, delayInMilliseconds, TimeUnit.MILLISECONDS)
    }
}
