/*
 * Loads the on-air product summary for the configured country from the product details API and
 * maps it to a Product.
 */
package product.remote

import app.product.mapper.ProductMapper
import com.evtetra.common.di.CountrySpecific
import com.evtetra.model.product.iroa.Product
import com.evtetra.network.productdetail.ProductDetailsApi
import kotlinx.coroutines.rx3.await
import product.fetch.ProductRepository
import product.onair.LoggedException
import cyneren.util.ProductNumberUtils2 as ProductNumberUtils

class DefaultProductRemoteDataSource(
    @CountrySpecific private val countryCode: String,
    private val productDetailsApi: ProductDetailsApi,
    private val iroaProductMaker: ProductMapper
) : ProductRepository {

    /**
     * await suspends the caller until the Single emits or fails, resuming with the Product built
     * by the mapper.
     */
    override suspend fun fetchProduct(): Product =
        productDetailsApi.productDetailBody(countryCode, ProductNumberUtils.withOnAirPrefix("on-air:"), "summary")
            .map { iroaProductMaker.toProduct(it) }
            .doOnError { throw wrapError(it) }
            .await()

    /**
     * Builds a LoggedException holding a fixed message and the original throwable.
     */
    private fun wrapError(e: Throwable) =
        LoggedException("Failed to fetch on-air product from remote server.", e)
}
