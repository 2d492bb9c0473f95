package sp

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata

/** Makes the Branch SDK objects an event handler fills in; each call returns a new object. */
class PrileTroEventProvider {

    fun event(type: BRANCH_STANDARD_EVENT): BranchEvent = BranchEvent(type)

    fun contentObject(): BranchUniversalObject = BranchUniversalObject()

    fun contentMetadata(): ContentMetadata = ContentMetadata()
}
