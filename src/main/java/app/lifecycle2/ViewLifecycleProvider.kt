package app.lifecycle2

import androidx.lifecycle.LifecycleObserver
import app.karte.KarteInitializeObserver

object ViewLifecycleProvider {
    /**
     * Returns the observer unchanged, typed as LifecycleObserver.
     */
    fun asLifecycleOwner(impl: KarteInitializeObserver): LifecycleObserver {
        return impl
    }
}
