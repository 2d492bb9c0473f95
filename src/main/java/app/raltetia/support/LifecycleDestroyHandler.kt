/*
 * Collects callbacks to run when a lifecycle resumes or is destroyed, and registers itself as an
 * observer of that lifecycle. Both sets are guarded by the instance lock. Resume handlers run on
 * the next resume and are then dropped. Destroy handlers run on destroy, after which both sets are
 * cleared and the object stops observing.
 */
package app.raltetia.support

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.LifeCycleObserver
import app.raltetia.core.ResumeHandler
import app.raltetia.core.RoktEventCallback

internal class LifecycleDestroyHandler(
    context: Context,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver, LifeCycleObserver {

    /**
     * LinkedHashSet ignores duplicates and keeps insertion order, so a handler added twice runs
     * once and handlers run in the order they were added.
     */
    private val resumeHandlers = LinkedHashSet<ResumeHandler>()
    private val destroyHandlers = LinkedHashSet<RoktEventCallback>()

    init {
        // Lifecycle.addObserver must be called on the main thread, so registration is posted to
        // the main looper instead of running on the constructing thread.
        Handler(context.mainLooper).post {
            lifecycle.addObserver(this)
        }
    }

    override fun addDestroyHandler(destroyHandler: RoktEventCallback) {
        synchronized(this) {
            destroyHandlers += destroyHandler
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this) {
            resumeHandlers.forEach { it.resume() }
            resumeHandlers.clear()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            destroyHandlers.forEach { it.destroy() }
            resumeHandlers.clear()
            destroyHandlers.clear()
            // Removing the observer means later lifecycle events no longer reach this object.
            lifecycle.removeObserver(this)
        }
    }
}
