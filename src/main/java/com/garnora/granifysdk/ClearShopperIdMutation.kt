/*
 * Changes a match request so that its site shopper id wraps null. This replaces any shopper id set
 * on the request earlier.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.ShopperId
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

internal object ClearShopperIdMutation : (MatchRequestModel) -> Unit {
    override fun invoke(it: MatchRequestModel) {
        it.siteShopperId = ShopperId(null)
    }
}
