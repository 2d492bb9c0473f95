package preconditions

import app.checkout.api.CartRetryPolicy
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * When the server answers 412 (the cart changed under the call), the cart is reloaded and the
 * delivery-options call tried again, as the retry policy decides.
 */
class PreconditionsFailedDeliveryOptionApi(
    private val preconditionsFailedErrorHandlerDecorator: CartRetryPolicy,
    private val delegate: DeliveryOptionApi,
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>,
    ): Single<Response<ResponseBody>> =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(
            delegate.setCartDeliveryOptions(cartId, deliveryOptions)
        )
}
