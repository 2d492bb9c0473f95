package app.optin

/**
 * Determines whether actual validation alerts list contains at least one element from list of
 * handled validation alerts.
 */
internal class ValidationAlertMatcher(private val validationAlertsThatNeedToBeHandled: Set<String>) {
    /**
     * Returns true on the first alert also present in the handled set; an empty input is always
     * false.
     */
    fun containsAnyHandled(actualValidationAlerts: Set<String>): Boolean {
        if (actualValidationAlerts.isEmpty()) return false

        for (alert in actualValidationAlerts) {
            if (validationAlertsThatNeedToBeHandled.contains(alert)) {
                return true
            }
        }

        return false
    }
}
