package app.lifecycle2

import androidx.lifecycle.p_2
import app.karte.KarteInitializeObserver

object ViewLifecycleProvider {
    /**
     * Returns the observer unchanged, typed as p_2.
     */
    fun asLifecycleOwner(impl: KarteInitializeObserver): p_2 {
        return impl
    }
}
