/*
 * Wraps another token API of the same interface so every token Single passes through the error
 * transformer before reaching callers; arguments go to the delegate unchanged.
 */
package app.qna.auth

import app.auth.AuthResponse
import app.network.errors.ErrorTransformer
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import io.reactivex.rxjava3.core.Single

internal class ErrorHandlingTokenApi(
    private val decorator: ErrorTransformer,
    private val delegate: BazaarVoiceUserAuthTokenApi
) : BazaarVoiceUserAuthTokenApi {
    override fun getAuthenticationToken(globalUserID: String): Single<AuthResponse> {
        // The delegate is called to build the Single, which the transformer then wraps and
        // returns.
        return decorator.handleSingleErrors(delegate.getAuthenticationToken(globalUserID))
    }

    override fun getAuthenticationTokenForWritingReview(
        globalUserID: String,
        subjectId: String,
        verifiedPurchaser: String
    ): Single<AuthResponse> {
        return decorator.handleSingleErrors(
            delegate.getAuthenticationTokenForWritingReview(globalUserID, subjectId, verifiedPurchaser)
        )
    }
}
