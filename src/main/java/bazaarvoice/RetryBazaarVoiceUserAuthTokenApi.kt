package bazaarvoice

import app.auth.AuthResponse
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import checkout.retry.RetryDecorator
import io.reactivex.rxjava3.core.Single

/**
 * Resubscribes to the review-token calls on transient failures, as the retry decorator decides.
 */
internal class RetryBazaarVoiceUserAuthTokenApi(
    private val decorator: RetryDecorator,
    private val delegate: BazaarVoiceUserAuthTokenApi,
) : BazaarVoiceUserAuthTokenApi {

    override fun getAuthenticationToken(globalUserId: String): Single<AuthResponse> =
        decorator.decorateWithRetry(delegate.getAuthenticationToken(globalUserId))

    override fun getAuthenticationTokenForWritingReview(
        globalUserId: String,
        subjectId: String,
        hasPurchased: String
    ): Single<AuthResponse> =
        decorator.decorateWithRetry(delegate.getAuthenticationTokenForWritingReview(globalUserId, subjectId, hasPurchased))
}
