package iderasure

import api.decorators.CartErrorHandler
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reports a cart that was already submitted through the cart error handler's status events, for
 * both delivery-option calls.
 */
class IdErasureEventsDeliveryOptionApi(
    private val handler: CartErrorHandler,
    private val delegate: DeliveryOptionApi
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        handler.handleAlreadySubmittedSingle(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>
    ): Single<Response<ResponseBody>> =
        handler.handleAlreadySubmittedSingle(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
