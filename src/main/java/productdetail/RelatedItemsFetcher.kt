/*
 * Fetches the related items for a product number by passing it directly to the product details
 * API.
 */
package productdetail

import com.evtetra.network.productdetail.ProductDetailsApi

class RelatedItemsFetcher(
    private val productDetailsApi: ProductDetailsApi
) {
    fun fetchRelatedItems(productNumber: String) = productDetailsApi.fetchRelatedItemsByProductNumber(productNumber)
}
