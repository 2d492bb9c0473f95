package app.product5

import network.product.ApiResult
import network.product.ProductListClient

/**
 * Looks products up by number in one list call and maps each returned product to its list item.
 */
class ProductListRepository(
    private val wishlistService: ProductListClient,
    private val sessionService: ProductPriceMapper
) {
    suspend fun fetchProductList(productNumbers: List<String>): ApiResult<List<ProductItemModel>> =
        when (val result = wishlistService.getProducts(productNumbers)) {
            is ApiResult.Success -> ApiResult.Success(result.body.products.values.map { sessionService.toPriceDetails(it) })
            is ApiResult.Failure -> result
        }
}
