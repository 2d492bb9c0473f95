/*
 * Implements CheckoutProductApi by forwarding each call to the wrapped api and passing the
 * returned Single through retryDecorator, so retries follow whatever policy that decorator
 * applies. Arguments and results go through unchanged.
 */
package checkout.retry

import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.cart.ProductNote
import com.evtetra.restapi.CheckoutProductApi
import io.reactivex.rxjava3.core.Single

class RetryingCheckoutProductApi(
    private val api: CheckoutProductApi,
    private val retryDecorator: RetryDecorator,
) : CheckoutProductApi {

    override fun getProduct(
        siteId: String,
        productNumber: String
    ): Single<Product> {
        // api.getProduct is called once per getProduct call, and any retry depends on how the
        // returned Single behaves when it is subscribed to again.
        val request = api.getProduct(siteId, productNumber)
        return retryDecorator.decorateWithRetry(request)
    }

    override fun getProductNotesByWarningCodeTypes(
        productNumber: String,
        warningCodeTypes: String
    ): Single<List<ProductNote>> {
        val request = api.getProductNotesByWarningCodeTypes(productNumber, warningCodeTypes)
        return retryDecorator.decorateWithRetry(request)
    }
}
