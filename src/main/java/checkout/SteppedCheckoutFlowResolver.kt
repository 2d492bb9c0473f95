package checkout

import android.content.Intent

/**
 * Tells whether checkout was started as the stepped flow: the sign-in and registration
 * navigations put "is_stepped_checkout_flow" into the checkout activity's intent.
 */
class SteppedCheckoutFlowResolver(private val activityIntent: Intent) {

    fun isSteppedCheckoutFlow(): Boolean {
        return activityIntent.getBooleanExtra("is_stepped_checkout_flow", false)
    }
}
