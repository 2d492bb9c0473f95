/*
 * Maps feature keys to fallback string and boolean values, and answers an empty string or false
 * for any key not listed.
 */
package app.featureflags2

class CustomDefaultValueProvider() {

    private val stringDefaults = mapOf(
        "do-nothing-test-5" to "DEFAULT",
        "do-nothing-test-6" to "DEFAULT",
        "DEFAULT_STRING_BLANK_KEY" to "",
    )

    private val booleanDefaults = mapOf(
        "DEFAULT_BOOLEAN_FALSE_KEY" to false,
    )

    fun getBooleanDefault(featureKey: String): Boolean {
        // The one listed boolean entry is false, so it returns the same as an unknown key.
        return booleanDefaults[featureKey] ?: false
    }

    fun getStringDefault(featureKey: String): String {
        return stringDefaults[featureKey] ?: ""
    }
}
