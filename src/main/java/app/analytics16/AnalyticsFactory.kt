/*
 * Builds new Branch SDK objects on each call: empty content metadata, an event of the given
 * standard type, and an empty universal object.
 */
package app.analytics16

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata

class AnalyticsFactory {

    fun createProperties(): ContentMetadata {
        return ContentMetadata()
    }

    fun createEvent(eventType: BRANCH_STANDARD_EVENT): BranchEvent {
        return BranchEvent(eventType)
    }

    fun createBranchTracker(): BranchUniversalObject {
        return BranchUniversalObject()
    }
}
