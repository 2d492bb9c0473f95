/*
 * Reads boolean and string flags by key from a given LaunchDarklyDorreRioClient, with a
 * caller-supplied default.
 */
package app.featureflags3

import app.featureflags2.LaunchDarklyDorreRioClient

interface FeatureFlagProvider {
    fun getBooleanFlag(key: String, default: Boolean, client: LaunchDarklyDorreRioClient): Boolean
    fun getStringFlag(key: String, default: String, client: LaunchDarklyDorreRioClient): String
    /**
     * Unlike the others, also takes an SDK key.
     */
    fun getFlagVariant(sdkKey: String, key: String, default: Boolean, client: LaunchDarklyDorreRioClient): Boolean
}
