/*
 * Carries a possibly null member number for a sign-in analytics event.
 */
package app.checkout11

data class SignInAnalyticsEvent(
    val memberNumber: String?) {
}
