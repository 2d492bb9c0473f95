package errorhandling

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.cart.ProductNote
import com.evtetra.restapi.CheckoutProductApi
import io.reactivex.rxjava3.core.Single

/**
 * Passes both product calls through the error transformer, so callers see its mapped errors
 * instead of the raw HTTP ones.
 */
class CheckoutProductApiErrorDecorator(
    private val delegate: CheckoutProductApi,
    private val decorator: ErrorTransformer
) : CheckoutProductApi {

    override fun getProduct(countryCode: String, productNumber: String): Single<Product> =
        decorator.handleSingleErrors(delegate.getProduct(countryCode, productNumber))

    override fun getProductNotesByWarningCodeTypes(productNumber: String, warningCodeTypes: String): Single<List<ProductNote>> =
        decorator.handleSingleErrors(delegate.getProductNotesByWarningCodeTypes(productNumber, warningCodeTypes))
}
