/*
 * Each time the observed lifecycle starts, this schedules the handler's process call on the given
 * executor after the configured delay, which is zero by default, so the handler never runs inside
 * the onStart callback.
 */
package com.garnora.granifysdk.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class ForegroundedListener(
    val handler: LifecycleChangeHandler,
    private val listenerExecutor: ScheduledExecutorService,
    private val delayInMilliseconds: Long = 0L
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
            listenerExecutor.schedule({
                handler.process()
            }, delayInMilliseconds, TimeUnit.MILLISECONDS)
    }
}
