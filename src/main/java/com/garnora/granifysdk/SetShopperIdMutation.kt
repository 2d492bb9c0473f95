/*
 * Sets a match request's site shopper id to a ShopperId that wraps the given string.
 * ClearShopperIdMutation wraps null instead.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.ShopperId
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

internal class SetShopperIdMutation(private val shopperId: String) : (MatchRequestModel) -> Unit {
    override fun invoke(it: MatchRequestModel) {
        it.siteShopperId = ShopperId(shopperId)
    }
}
