package app.factory.lifecycle

import androidx.lifecycle.p_2
import app.session7.SessionLifecycleObserver

object CyneRenViewModelModule {

    /**
     * Exposes the session observer under the p_2 type.
     */
    fun bindViewModel(impl: SessionLifecycleObserver): p_2 {
        return impl
    }
}
