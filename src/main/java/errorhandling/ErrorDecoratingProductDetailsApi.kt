package errorhandling

import app.network.errors.ErrorTransformer
import app.product3.Product2 as Product
import com.evtetra.model.relateditems.RelatedItems as RelatedProducts
import com.evtetra.network.productdetail.ProductDetailsApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Decorator that passes each product detail request through the error transformer, so HTTP and
 * network failures arrive as the app's errors.
 */
class ErrorDecoratingProductDetailsApi(
    private val delegate: ProductDetailsApi,
    private val genericErrorDecorator: ErrorTransformer,
) : ProductDetailsApi {

    override fun productDetail(country: String, spec: String, responseDepth: String): Single<Response<Product>> =
        genericErrorDecorator.handleResponseErrors(delegate.productDetail(country, spec, responseDepth))

    override fun productDetailBody(country: String, spec: String, responseDepth: String): Single<Product> =
        genericErrorDecorator.handleSingleErrors(delegate.productDetailBody(country, spec, responseDepth))

    override fun productRecommendations(spec: String, responseDepth: String): Single<Any> =
        genericErrorDecorator.handleSingleErrors(delegate.productRecommendations(spec, responseDepth))

    override fun fetchRelatedItemsByProductNumber(sku: String): Single<RelatedProducts> =
        genericErrorDecorator.handleSingleErrors(delegate.fetchRelatedItemsByProductNumber(sku))
}
