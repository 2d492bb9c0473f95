package app.qna.auth

import app.auth.AuthResponse
import app.cart.network.TokenExpirationDecorator
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import iu0.q_2

/**
 * Both token requests from the delegate pass through the token expiration decorator. These classes
 * share one interface and each takes a delegate, so they can wrap one another.
 */
class TokenExpirationTokenApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: BazaarVoiceUserAuthTokenApi
) : BazaarVoiceUserAuthTokenApi {
    override fun getAuthenticationToken(globalUserID: String): q_2<AuthResponse> {
        return tokenExpirationDecorator.decorateWithTokenExpiration(delegate.getAuthenticationToken(globalUserID))
    }

    override fun getAuthenticationTokenForWritingReview(
        globalUserID: String,
        subjectId: String,
        verifiedPurchaser: String
    ): q_2<AuthResponse> {
        return tokenExpirationDecorator.decorateWithTokenExpiration(
            delegate.getAuthenticationTokenForWritingReview(globalUserID, subjectId, verifiedPurchaser)
        )
    }
}
