/*
 * Reads flags through the wrapped LDClient, passing the caller's defaults for two string keys and
 * for every boolean flag.
 */
package app.featureflags2

import app.featureflags3.FeatureFlagProvider

class LaunchDarklyFlagResolver: FeatureFlagProvider {
    override fun getStringFlag(
        featureKey: String,
        customDefault: String,
        dorreRioClient: LaunchDarklyDorreRioClient,
    ): String {
        // Only these two keys use customDefault. Other keys go through getString and fall back to
        // an empty string.
        return when (featureKey) {
            "do-nothing-test-5", "do-nothing-test-6" ->
                dorreRioClient.ldClient.stringVariation(featureKey, customDefault)

            else -> dorreRioClient.getString(featureKey)
        }
    }

    /**
     * A missing flag yields defaultValue.
     */
    override fun getBooleanFlag(
        featureKey: String,
        defaultValue: Boolean,
        dorreRioClient: LaunchDarklyDorreRioClient,
    ): Boolean {
        return dorreRioClient.ldClient.boolVariation(featureKey, defaultValue)
    }

    override fun getFlagVariant(
        featureKey: String,
        targetKey: String,
        defaultValue: Boolean,
        dorreRioClient: LaunchDarklyDorreRioClient,
    ): Boolean {
        // Delegates to matches, which reads the flag as JSON and returns the boolean stored under
        // targetKey.
        return dorreRioClient.matches(featureKey, targetKey)
    }
}
