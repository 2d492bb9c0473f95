/*
 * Implements DeliveryOptionApi as a pass-through to the delegate, and wraps each returned Single
 * with the retry policy's decorateWithRefreshRetryOnEtagFailed.
 */
package app.checkout.api

import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

internal class DeliveryOptionApiDecorator(
    private val preconditionsFailedErrorHandlerDecorator: CartRetryPolicy,
    private val delegate: DeliveryOptionApi,
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<@JvmSuppressWildcards List<DeliveryOptionDTO>>> =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(delegate.getCartDeliveryOptions(cartId))

    /**
     * The setter's Single of Response<ResponseBody> goes through the same policy as the getter,
     * and the delegate receives the list unchanged.
     */
    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptionDTO: List<DeliveryOptionDTO>,
    ): Single<Response<ResponseBody>> =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(delegate.setCartDeliveryOptions(cartId, deliveryOptionDTO))
}
