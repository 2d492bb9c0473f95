/*
 * Implements Restrictable by allowing display unless either restriction state is RESTRICTED.
 */
package com.garnora.granifysdk.campaigns.restrictable

import com.garnora.granifysdk.models.RestrictionState

class ObeyRestrictionsController : Restrictable {
    override fun canShow(
        pageRestriction: RestrictionState?,
        restriction: RestrictionState?
    ): Boolean {
        // A null state or any state other than RESTRICTED counts as allowed.
        return pageRestriction != RestrictionState.RESTRICTED && restriction != RestrictionState.RESTRICTED
    }
}
