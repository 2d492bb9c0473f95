/*
 * Wraps another token API of the same interface, passing each token request's Single through the
 * token expiration decorator before returning it; arguments reach the delegate unchanged.
 */
package app.qna.auth

import app.auth.AuthResponse
import app.cart.network.TokenExpirationDecorator
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import io.reactivex.rxjava3.core.Single

internal class TokenExpirationTokenApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: BazaarVoiceUserAuthTokenApi
) : BazaarVoiceUserAuthTokenApi {
    override fun getAuthenticationToken(globalUserID: String): Single<AuthResponse> {
        // Since each wrapper takes and implements the same interface, this one can sit inside or
        // around the error and retry wrappers.
        return tokenExpirationDecorator.decorateWithTokenExpiration(delegate.getAuthenticationToken(globalUserID))
    }

    override fun getAuthenticationTokenForWritingReview(
        globalUserID: String,
        subjectId: String,
        verifiedPurchaser: String
    ): Single<AuthResponse> {
        return tokenExpirationDecorator.decorateWithTokenExpiration(
            delegate.getAuthenticationTokenForWritingReview(globalUserID, subjectId, verifiedPurchaser)
        )
    }
}
