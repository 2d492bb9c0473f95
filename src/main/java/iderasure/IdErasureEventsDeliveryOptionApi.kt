package iderasure

import api.decorators.CartErrorHandler
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs each delivery-options result through the dispatcher so that a cart already submitted is
 * detected and reported as a cart status event.
 */
class IdErasureEventsDeliveryOptionApi(
    private val idErasingDispatcher: CartErrorHandler,
    private val delegate: DeliveryOptionApi,
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        idErasingDispatcher.detectCartSubmitted(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>,
    ): Single<Response<ResponseBody>> =
        idErasingDispatcher.detectCartSubmitted(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
