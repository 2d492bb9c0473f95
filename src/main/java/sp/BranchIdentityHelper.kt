package sp

import app.analytics16.BranchHelper.applyUserInfo
import io.branch.referral.util.ContentMetadata

/** Puts a customer's identity into the custom metadata of a Branch content item. */
object BranchIdentityHelper {

    @JvmStatic
    fun attachIdentity(metadata: ContentMetadata, identity: BranchCustomerIdentity): ContentMetadata =
        metadata.applyUserInfo(identity)
}
