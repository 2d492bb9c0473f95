package iderasure

import api.decorators.CartErrorHandler
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reports a cart the server no longer knows (its id was erased) through the cart error handler,
 * for both delivery-option calls.
 */
class IdErasureDeliveryOptionApi(
    private val handler: CartErrorHandler,
    private val delegate: DeliveryOptionApi
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        handler.handleCartErasedSingle(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>
    ): Single<Response<ResponseBody>> =
        handler.handleCartErasedSingle(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
