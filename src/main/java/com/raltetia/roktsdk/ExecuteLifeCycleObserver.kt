/*
 * Ties the removal of a partner's event listener to a lifecycle. When the given lifecycle, or the
 * process lifecycle if none was given, reaches destroy, the listener stored under the partner's
 * time-stamped view name is removed from the repository.
 */
package com.raltetia.roktsdk

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ExecuteLifeCycleObserver(
    val context: Context,
    val applicationStateRepository: ApplicationStateRepository,
    val partnerInfo: PartnerDataInfo,
    val processLifecycle: Lifecycle,
    val lifecycle: Lifecycle?,
) : DefaultLifecycleObserver {
    fun observe() {
        // add observer can only be called on the main thread. Add it to main thread's queue
        Handler(context.mainLooper).post {
            lifecycle?.addObserver(this)
            // The process lifecycle is only a fallback and is observed only when no lifecycle was
            // supplied.
            if (lifecycle == null) {
                processLifecycle.addObserver(this)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The key must match the one used in addEventListener, or the listener stays registered.
        applicationStateRepository.removeEventListeners(partnerInfo.timeStampedViewName ?: "")
    }
}
