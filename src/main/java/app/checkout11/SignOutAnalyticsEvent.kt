/*
 * Carries a possibly null member number for a sign-out analytics event.
 */
package app.checkout11

data class SignOutAnalyticsEvent(
    val memberNumber: String?) {
}
