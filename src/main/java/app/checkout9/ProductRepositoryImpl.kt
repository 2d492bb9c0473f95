package app.checkout9

import config.AppConfiguration
import product.ProductRepository
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ProductBO
import com.evtetra.restapi.CheckoutProductApi
import io.reactivex.rxjava3.core.Single

/**
 * Loads a product by product number for the configured environment and converts it to ProductBO.
 */
class ProductRepositoryImpl(
    private val api: CheckoutProductApi,
    private val productBoConverter: Converter<Product, ProductBO>,
    private val configuration: AppConfiguration,
) : ProductRepository {

    /**
     * Splitting runs inside fromCallable, so any exception from first() fails the Single rather
     * than throwing to the caller.
     */
    override fun getProduct(productNumber: String) : Single<ProductBO> =
        // The SKU is derived from the whitespace-separated parts of the product number
        Single.fromCallable { productNumber.split(Regex("\\s")).first() }
            .flatMap { sku -> api.getProduct(configuration.getEnvironment(), sku) }
            .flatMap { product -> Single.just(productBoConverter.convert(product)) }
}
