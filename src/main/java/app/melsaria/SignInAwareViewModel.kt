package app.melsaria

import androidx.lifecycle.LiveData
import authentication.AuthenticationObservable
import app.checkout10.BaseViewModel
import app.checkout8.CheckoutPathManager
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath
import com.evtetra.common.utils.SingleLiveEvent

/**
 * A base class for `ViewModels` that require authenticated users to perform actions
 * like writing reviews, answering questions or providing feedback for answers.
 */
abstract class SignInAwareViewModel : BaseViewModel() {

    /**
     * The specific intentions this sign-in is related to.
     */
    enum class SignInIntention(private val signInPath: SignInPath) {
        NONE(SignInPath.NON_CHECKOUT),
        WRITE_REVIEW(SignInPath.WRITE_REVIEW),
        ADD_TO_WISH_LIST(SignInPath.WISHLIST),
        ASK_A_QUESTION(SignInPath.ASK_A_QUESTION),
        ANSWER_A_QUESTION(SignInPath.ANSWER_A_QUESTION),
        PROVIDE_ANSWER_FEEDBACK(SignInPath.PROVIDE_ANSWER_FEEDBACK)
        ;

        fun getSignInPath() = signInPath
    }

    /**
     * Holds the desired sign-in intention of the user
     */
    private var pendingIntention = SignInIntention.NONE;

    private val signInIntentionEvent = SingleLiveEvent<SignInIntention>()
    private val resumeEvent = SingleLiveEvent<Any>()

    private fun dispatchPending() {
        // The event is sent before the reset, so observers receive the real intention and never
        // NONE from this call.
        signInIntentionEvent.setValue(pendingIntention)
        pendingIntention = SignInIntention.NONE
    }

    /**
     * Use this method to request an action that needs a signed-in user.
     * If signed in, then the intention happens immediately otherwise the listeners
     * to [resumeEvents] are notified.
     *
     * @param signInIntention user's choice
     */
    fun requestSignIn(signInIntention: SignInIntention) {
        // The intention is stored before the auth check so that cancelSignIn can later dispatch it
        // once the user has signed in.
        pendingIntention = signInIntention
        if (signInState.isAuthenticated()) {
            dispatchPending()
        } else {
            // The sign-in path is saved only for unauthenticated users, since an authenticated
            // request dispatches straight away and never enters the sign-in flow.
            signInTracker.saveSignInPath(signInIntention.getSignInPath())
            resumeEvent.setValue(Any())
        }
    }

    /**
     * Events that indicate the signing process should be continued.
     */
    val resumeEvents get(): LiveData<Any> = resumeEvent

    /**
     * Dispatches the queued intention for sign-in if the user has signed in,
     * otherwise resets it.
     */
    fun cancelSignIn() {
        // With nothing pending this does nothing; a repeated cancel never fires an event.
        if (pendingIntention != SignInIntention.NONE) {
            if (signInState.isAuthenticated()) {
                dispatchPending()
            } else {
                // An unauthenticated cancel drops the intention silently; no event is sent.
                pendingIntention = SignInIntention.NONE
            }
        }
    }

    fun getIntentionEvents(): LiveData<SignInIntention> {
        return signInIntentionEvent
    }

    /**
     * Use it to check current sign-in state.
     */
    abstract val signInState: AuthenticationObservable

    abstract val signInTracker: CheckoutPathManager
}
