/*
 * Sets the current product of site state data by wrapping the stored product in CurrentProduct.
 * SetCurrentProductRequestAction applies this to match requests.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.CurrentProduct
import com.garnora.granifysdk.models.Product
import com.garnora.granifysdk.models.SiteStateData

internal class SetCurrentProductSiteStateAction(private val currentProduct: Product) : (SiteStateData) -> Unit {
    override fun invoke(ssd: SiteStateData) {
        ssd.currentProduct = CurrentProduct(this.currentProduct)
    }
}
