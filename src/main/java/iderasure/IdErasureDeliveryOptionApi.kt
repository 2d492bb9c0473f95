package iderasure

import api.decorators.CartErrorHandler
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs each delivery-options result through the dispatcher so that a cart whose id was erased on
 * the server (not found) is detected and reported.
 */
class IdErasureDeliveryOptionApi(
    private val idErasingDispatcher: CartErrorHandler,
    private val delegate: DeliveryOptionApi,
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        idErasingDispatcher.detectCartRemoval(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>,
    ): Single<Response<ResponseBody>> =
        idErasingDispatcher.detectCartRemoval(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
