package app.factory.lifecycle

import androidx.lifecycle.LifecycleObserver
import app.session7.SessionLifecycleObserver

object CyneRenViewModelModule {

    /**
     * Exposes the session observer under the LifecycleObserver type.
     */
    fun bindViewModel(impl: SessionLifecycleObserver): LifecycleObserver {
        return impl
    }
}
