package errorhandling

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Passes both delivery-option calls through the error transformer, so an unsuccessful response
 * reaches callers as its mapped error.
 */
class GenericErrorDeliveryOptionApi(
    private val decorator: ErrorTransformer,
    private val delegate: DeliveryOptionApi
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        decorator.handleResponseErrors(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>
    ): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
