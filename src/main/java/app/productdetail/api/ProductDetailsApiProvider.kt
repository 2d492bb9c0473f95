/*
 * Creates the product details API from Retrofit and can replace it with a wrapper that passes
 * errors through the given transformer.
 */
package app.productdetail.api

import app.network.errors.ErrorTransformer
import com.evtetra.network.productdetail.ProductDetailsApi
import errorhandling.ErrorDecoratingProductDetailsApi
import retrofit2.Retrofit

class ProductDetailsApiProvider(
    retrofit: Retrofit,
    private val genericErrorDecorator: ErrorTransformer
) {
    var api: ProductDetailsApi =
        retrofit.create(
            ProductDetailsApi::class.java
        )
        /**
         * Only withErrorDecorator can replace the api.
         */
        private set

    /**
     * Each call wraps the current api again, so two calls decorate it twice; it returns this for
     * chaining.
     */
    fun withErrorDecorator(): ProductDetailsApiProvider {
        api = ErrorDecoratingProductDetailsApi(api, genericErrorDecorator)
        return this
    }
}
