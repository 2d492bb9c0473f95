/*
 * Wraps another token API of the same interface so each token request's Single is handed to the
 * retry decorator; both methods forward their arguments to the delegate unchanged.
 */
package app.qna.auth

import app.auth.AuthResponse
import checkout.retry.RetryDecorator
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import io.reactivex.rxjava3.core.Single

internal class RetryingTokenApi(
    private val retryDecorator: RetryDecorator,
    private val delegate: BazaarVoiceUserAuthTokenApi
) : BazaarVoiceUserAuthTokenApi {
    override fun getAuthenticationToken(globalUserID: String): Single<AuthResponse> {
        return retryDecorator.decorateWithRetry(delegate.getAuthenticationToken(globalUserID))
    }

    override fun getAuthenticationTokenForWritingReview(
        globalUserID: String,
        subjectId: String,
        verifiedPurchaser: String
    ): Single<AuthResponse> {
        // The review-token request gets the same retry wrapping as the plain token request.
        return retryDecorator.decorateWithRetry(
            delegate.getAuthenticationTokenForWritingReview(globalUserID, subjectId, verifiedPurchaser)
        )
    }
}
