/*
 * Reads the activity tracker from a state accessor. Because this is an object, a single shared
 * instance serves every caller and holds no state of its own.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.featureTracking.ActivityTracker
import com.garnora.granifysdk.state.State

internal object RegisterLifecycleListenersActivityTracker : (State.Accessor) -> ActivityTracker {
    override fun invoke(accessor: State.Accessor): ActivityTracker {
        return accessor.activityTracker
    }
}
