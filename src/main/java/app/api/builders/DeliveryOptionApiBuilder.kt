/*
 * Assembles a DeliveryOptionApi from a Retrofit-generated proxy plus up to five wrapping layers
 * chosen by the caller. Each with method replaces api with a new object built around the current
 * one, so the order of calls decides the nesting. The first wrapper added sits closest to the
 * Retrofit proxy, and the last one receives callers' calls first. Calling the same method twice
 * wraps twice.
 */
package app.api.builders

import errorhandling.GenericErrorDeliveryOptionApi
import app.checkout.api.CartRetryPolicy
import preconditions.PreconditionsFailedDeliveryOptionApi
import iderasure.IdErasureDeliveryOptionApi
import iderasure.IdErasureEventsDeliveryOptionApi
import app.cart.network.TokenExpirationDecorator
import tokenexpiration.TokenExpirationDeliveryOptionApi
import api.decorators.CartErrorHandler
import app.network.errors.ErrorTransformer
import com.evtetra.restapi.DeliveryOptionApi
import retrofit2.Retrofit

class DeliveryOptionApiBuilder(
    private val retrofit: Retrofit,
    private val genericDecorator: ErrorTransformer,
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val idErasingDispatcher: CartErrorHandler,
    private val preconditionsFailedErrorHandlerDecorator: CartRetryPolicy
) {

    var api: DeliveryOptionApi = retrofit.create(DeliveryOptionApi::class.java)
        private set

    /**
     * idErasingDispatcher feeds both this layer and the one added by withIdErasureEvents.
     */
    fun withIdErasure() = apply { api = IdErasureDeliveryOptionApi(idErasingDispatcher, api) }

    fun withPreconditionsFailedHandling() =
        apply { api = PreconditionsFailedDeliveryOptionApi(preconditionsFailedErrorHandlerDecorator, api) }

    fun withIdErasureEvents() =
        apply { api = IdErasureEventsDeliveryOptionApi(idErasingDispatcher, api) }

    fun withGenericErrorHandling() =
        apply { api = GenericErrorDeliveryOptionApi(genericDecorator, api) }

    fun withTokenExpiration() =
        apply {
            api = TokenExpirationDeliveryOptionApi(tokenExpirationDecorator, api)
        }
}
