package app.network

import app.network.errors.ErrorTransformer
import bazaarvoice.GenericErrorBazaarVoiceUserAuthTokenApi
import bazaarvoice.RetryBazaarVoiceUserAuthTokenApi
import bazaarvoice.TokenExpirationBazaarVoiceUserAuthTokenApi
import checkout.retry.RetryDecorator
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import retrofit2.Retrofit
import app.cart.network.TokenExpirationDecorator

/**
 * The [BazaarVoiceUserAuthTokenApi] is augmented by "decorators" which apply additional behaviour:
 * - Token expiration: Applies the token expiration decorator to the calls
 * - Generic error handling: Applies the generic error decorator to the calls
 * - Retries: Retries the calls through the retry decorator
 *
 * The order in which the with* operations are applied determine how the decorations are arranged
 */
class BazaarVoiceAuthApiFactory(
    retrofit: Retrofit,
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val retryDecorator: RetryDecorator,
    private val genericErrorDecorator: ErrorTransformer,
) {

    /**
     * Begins as the bare Retrofit client; each with* call wraps the current api, so the last call
     * applied becomes the outermost decorator.
     */
    internal var api: BazaarVoiceUserAuthTokenApi = retrofit.create(BazaarVoiceUserAuthTokenApi::class.java)
        private set

    /**
     * Adds generic error handling around everything applied so far; calling it after retry lets
     * errors from every retry attempt pass through it.
     */
    fun withGenericError(): BazaarVoiceAuthApiFactory {
        api = GenericErrorBazaarVoiceUserAuthTokenApi(
            genericErrorDecorator,
            api,
        )
        return this
    }

    /**
     * Retry wraps the current api, so any layers already applied repeat on each attempt.
     */
    fun withRetry(): BazaarVoiceAuthApiFactory {
        api = RetryBazaarVoiceUserAuthTokenApi(
            retryDecorator,
            api,
        )
        return this
    }

    /**
     * Adds token-expiration handling around the current chain; returns this for chaining.
     */
    fun withTokenExpiration(): BazaarVoiceAuthApiFactory {
        api = TokenExpirationBazaarVoiceUserAuthTokenApi(
            tokenExpirationDecorator,
            api,
        )
        return this
    }
}
