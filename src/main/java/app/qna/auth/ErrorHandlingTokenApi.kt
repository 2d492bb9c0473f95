package app.qna.auth

import app.auth.AuthResponse
import app.network.errors.ErrorTransformer
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import iu0.q_2

/**
 * Each token request from the delegate is passed through the error transformer before it reaches
 * callers. Both endpoints get the same handling.
 */
class ErrorHandlingTokenApi(
    private val decorator: ErrorTransformer,
    private val delegate: BazaarVoiceUserAuthTokenApi
) : BazaarVoiceUserAuthTokenApi {
    override fun getAuthenticationToken(globalUserID: String): q_2<AuthResponse> {
        return decorator.errorNext(delegate.getAuthenticationToken(globalUserID))
    }

    override fun getAuthenticationTokenForWritingReview(
        globalUserID: String,
        subjectId: String,
        verifiedPurchaser: String
    ): q_2<AuthResponse> {
        return decorator.errorNext(
            delegate.getAuthenticationTokenForWritingReview(globalUserID, subjectId, verifiedPurchaser)
        )
    }
}
