package bazaarvoice

import app.auth.AuthResponse
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import app.cart.network.TokenExpirationDecorator
import io.reactivex.rxjava3.core.Single

/**
 * Checks the session token before the review-token calls and signs the user out when it has expired.
 */
internal class TokenExpirationBazaarVoiceUserAuthTokenApi(
    private val decorator: TokenExpirationDecorator,
    private val delegate: BazaarVoiceUserAuthTokenApi,
) : BazaarVoiceUserAuthTokenApi {

    override fun getAuthenticationToken(globalUserId: String): Single<AuthResponse> =
        decorator.decorateWithTokenExpiration(delegate.getAuthenticationToken(globalUserId))

    override fun getAuthenticationTokenForWritingReview(
        globalUserId: String,
        subjectId: String,
        hasPurchased: String
    ): Single<AuthResponse> =
        decorator.decorateWithTokenExpiration(delegate.getAuthenticationTokenForWritingReview(globalUserId, subjectId, hasPurchased))
}
