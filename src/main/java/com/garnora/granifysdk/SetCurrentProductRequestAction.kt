/*
 * Adds site state data to a match request through SetCurrentProductSiteStateAction, which sets
 * that data's current product to the given product.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.Product
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

internal class SetCurrentProductRequestAction(private val currentProduct: Product) : (MatchRequestModel) -> Unit {
    override fun invoke(request: MatchRequestModel) {
        request.withSiteStateData(SetCurrentProductSiteStateAction(currentProduct))
    }
}
