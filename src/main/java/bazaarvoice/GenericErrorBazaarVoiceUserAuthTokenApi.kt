package bazaarvoice

import app.auth.AuthResponse
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import app.network.errors.ErrorTransformer
import io.reactivex.rxjava3.core.Single

/**
 * Maps the errors of the review-token calls through the shared ErrorTransformer before callers see them.
 */
internal class GenericErrorBazaarVoiceUserAuthTokenApi(
    private val decorator: ErrorTransformer,
    private val delegate: BazaarVoiceUserAuthTokenApi,
) : BazaarVoiceUserAuthTokenApi {

    override fun getAuthenticationToken(globalUserId: String): Single<AuthResponse> =
        decorator.handleSingleErrors(delegate.getAuthenticationToken(globalUserId))

    override fun getAuthenticationTokenForWritingReview(
        globalUserId: String,
        subjectId: String,
        hasPurchased: String
    ): Single<AuthResponse> =
        decorator.handleSingleErrors(delegate.getAuthenticationTokenForWritingReview(globalUserId, subjectId, hasPurchased))
}
