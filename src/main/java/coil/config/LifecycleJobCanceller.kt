/*
 * Cancels the given Job when the lifecycle reports destruction; start registers this as an
 * observer and stop removes it, so a destroy event cancels the job only between those calls.
 */
package coil.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

internal class LifecycleJobCanceller(
    private val lifecycle: Lifecycle,
    private val job: Job
) : JobObserver {

    fun cancelJob() {
        job.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelJob()
    }

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun stop() {
        lifecycle.removeObserver(this)
    }
}
