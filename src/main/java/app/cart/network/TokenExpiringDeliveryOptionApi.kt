/*
 * Implements DeliveryOptionApi by calling the delegate first and handing its Single to the
 * decorator, so callers only ever receive decorated results. Reading and writing a cart's delivery
 * options take the same path.
 */
package app.cart.network

import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.rxjava3.core.Single

/**
 * Forwards both delivery-option calls to delegate, each with the optional token-expiration
 * wrapping.
 */
class TokenExpiringDeliveryOptionApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: DeliveryOptionApi
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> {
        return tokenExpirationDecorator.decorateWithOptionalTokenExpiration(delegate.getCartDeliveryOptions(cartId))
    }

    /**
     * The list is forwarded untouched, including when it is empty; the decorator receives the
     * delegate's Single of the raw response body.
     */
    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptionDTO: List<DeliveryOptionDTO>
    ): Single<Response<ResponseBody>> {
        return tokenExpirationDecorator
            .decorateWithOptionalTokenExpiration(delegate.setCartDeliveryOptions(cartId, deliveryOptionDTO))
    }
}
