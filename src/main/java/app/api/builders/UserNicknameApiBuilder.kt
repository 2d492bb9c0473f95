/*
 * Builds a UserNicknameApi from Retrofit's generated implementation and can wrap it in error,
 * retry and token-expiration layers. Each with call wraps the current api and returns the builder,
 * so the last call made gives the outermost layer.
 */
package app.api.builders

import app.cart.network.TokenExpirationDecorator
import api.decorators.ErrorNextUserNicknameApi
import api.decorators.RetryUserNicknameApi
import api.decorators.TokenExpirationUserNicknameApi
import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import com.evtetra.restapi.UserNicknameApi
import retrofit2.Retrofit

class UserNicknameApiBuilder(
    retrofit: Retrofit,
    private val genericErrorDecorator: ErrorTransformer,
    private val retryDecorator: RetryDecorator,
    private val tokenExpirationDecorator: TokenExpirationDecorator,
) {
    /**
     * Only this builder can replace it; callers read the finished chain.
     */
    var api: UserNicknameApi = retrofit.create(UserNicknameApi::class.java)
        private set

    fun withGenericErrorHandling() = apply { api = ErrorNextUserNicknameApi(genericErrorDecorator, api) }

    fun withRetry() = apply { api = RetryUserNicknameApi(retryDecorator, api) }

    fun withTokenExpiration() = apply { api = TokenExpirationUserNicknameApi(tokenExpirationDecorator, api) }
}
