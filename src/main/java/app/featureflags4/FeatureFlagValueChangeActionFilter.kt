/*
 * Allows only two hard-coded flag keys and rejects every other key.
 */
package app.featureflags4

class FeatureFlagValueChangeActionFilter {

    private val keys = listOf("do-nothing-test-5", "do-nothing-test-6")

    fun isAllowed(featureKey: String): Boolean = keys.contains(featureKey)
}
