/*
 * Implements Restrictable so that canShow returns true whatever restriction states it receives.
 */
package com.garnora.granifysdk.campaigns.restrictable

import com.garnora.granifysdk.models.RestrictionState

class IgnoresRestrictionsController : Restrictable {
    override fun canShow(
        pageRestriction: RestrictionState?,
        restriction: RestrictionState?
    ): Boolean {
        return true
    }
}
