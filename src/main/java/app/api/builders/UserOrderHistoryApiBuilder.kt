/*
 * Builds a UserOrderHistoryApi from Retrofit's generated implementation and can wrap it in error,
 * retry and token-expiration layers. Each with call wraps the current api and returns the builder,
 * so calls chain and the last one made gives the outermost layer.
 */
package app.api.builders

import api.decorators.ErrorNextUserOrderHistoryApi
import api.decorators.RetryUserOrderHistoryApi
import api.decorators.TokenExpirationUserOrderHistoryApi
import app.cart.network.TokenExpirationDecorator
import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import com.evtetra.restapi.UserOrderHistoryApi
import retrofit2.Retrofit

/**
 * The constructor order differs from UserNicknameApiBuilder's, so positional arguments must follow
 * this list.
 */
class UserOrderHistoryApiBuilder(
    retrofit: Retrofit,
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val retryDecorator: RetryDecorator,
    private val genericErrorDecorator: ErrorTransformer,
) {
    var api: UserOrderHistoryApi = retrofit.create(UserOrderHistoryApi::class.java)
        private set

    fun withGenericErrorHandling() = apply {
        api = ErrorNextUserOrderHistoryApi(genericErrorDecorator, api)
    }

    fun withRetry() = apply {
        api = RetryUserOrderHistoryApi(retryDecorator, api)
    }

    fun withTokenExpiration() = apply {
        api = TokenExpirationUserOrderHistoryApi(tokenExpirationDecorator, api)
    }
}
