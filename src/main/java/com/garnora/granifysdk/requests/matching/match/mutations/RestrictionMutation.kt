/*
 * Reads the page-level and general restriction values from State under runSynced at construction,
 * and writes their combined flag into a match request's site state data.
 */
package com.garnora.granifysdk.requests.matching.match.mutations

import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.mutators.ModelMutation
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.state.State

internal class RestrictionMutation(val state: State) : ModelMutation<MatchRequestModel> {
    var restricted: Boolean = false

    init {
        state.runSynced {
            // True if either value is RESTRICTED; any other value in both, including unset ones,
            // leaves it false.
            restricted = it.pageRestriction == RestrictionState.RESTRICTED ||
                it.restriction == RestrictionState.RESTRICTED
        }
    }

    override fun mutate(model: MatchRequestModel) {
        model.withSiteStateData {
            it.restrictionState = restricted
        }
    }
}
