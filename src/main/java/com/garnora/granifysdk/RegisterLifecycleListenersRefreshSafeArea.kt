/*
 * Asks the state accessor to refresh its safe area. RegisterLifecycleListenersRefresh runs this
 * through state.runSynced.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.state.State

internal object RegisterLifecycleListenersRefreshSafeArea : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        accessor.refreshSafeArea()
    }
}
