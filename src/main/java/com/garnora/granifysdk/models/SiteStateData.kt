/*
 * Holds cart and product state for serialization; currentProduct is built once from the
 * constructor's product, so later changes to product do not update it.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.SiteStateDataSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SiteStateDataSerializer::class)
data class SiteStateData(var cartItemInfo: CartItemInfo? = null, private var product: Product? = null) {
    var restrictionState: Boolean? = null
    var currentProduct: CurrentProduct? = CurrentProduct(product)
}
