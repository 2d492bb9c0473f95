package errorhandling

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.cart.ProductNote
import com.evtetra.restapi.CheckoutProductApi
import io.reactivex.rxjava3.core.Single

/**
 * Passes each checkout product call through the error transformer, so callers see its mapped
 * errors instead of the raw ones.
 */
class CheckoutProductApiErrorDecorator(
    private val api: CheckoutProductApi,
    private val errorDecorator: ErrorTransformer,
) : CheckoutProductApi {

    override fun getProduct(countryCode: String, productNumber: String): Single<Product> =
        errorDecorator.handleSingleErrors(api.getProduct(countryCode, productNumber))

    override fun getProductNotesByWarningCodeTypes(
        productNumber: String,
        warningCodeTypes: String,
    ): Single<List<ProductNote>> =
        errorDecorator.handleSingleErrors(api.getProductNotesByWarningCodeTypes(productNumber, warningCodeTypes))
}
