package tokenexpiration

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Wraps each delivery-options call so the token-expiry handling of TokenExpirationDecorator applies
 * to its result.
 */
class TokenExpirationDeliveryOptionApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: DeliveryOptionApi,
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        tokenExpirationDecorator.decorateWithTokenExpiration(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>,
    ): Single<Response<ResponseBody>> =
        tokenExpirationDecorator.decorateWithTokenExpiration(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
