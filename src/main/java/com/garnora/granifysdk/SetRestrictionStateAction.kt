/*
 * When run against state, passes the stored restriction state to the accessor's
 * updateRestrictionState.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.state.State

internal class SetRestrictionStateAction(private val restrictionState: RestrictionState) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        accessor.updateRestrictionState(restrictionState)
    }
}
