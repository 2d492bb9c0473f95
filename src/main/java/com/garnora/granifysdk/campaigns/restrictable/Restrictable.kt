/*
 * Declares the single check that decides from a page restriction and an item restriction whether
 * something may be shown.
 */
package com.garnora.granifysdk.campaigns.restrictable

import com.garnora.granifysdk.models.RestrictionState

interface Restrictable {
    fun canShow(
        pageRestriction: RestrictionState?,
        restriction: RestrictionState?
    ): Boolean
}
