/*
 * Turns a UserIdentity into a LaunchDarkly context keyed by its contextKey, adding platform, uuid
 * and app version attributes for targeting.
 */
package app.featureflags2

import com.launchdarkly.sdk.LDContext
import config.BuildConfigProvider

class LaunchDarklyContextProvider(
    private val buildConfigProvider: BuildConfigProvider,
) {
    fun createContext(data: UserIdentity): LDContext = LDContext.builder(data.contextKey)
        .set(TARGETING_KEY_PLATFORM, TARGETING_VALUE_PLATFORM)
        .set(TARGETING_KEY_UUID, data.uuid)
        .set(
            TARGETING_KEY_APP_VERSION,
            buildConfigProvider.getVersionCode().toIntOrNull() ?: Int.MAX_VALUE,
        )
        .build()

    companion object {
        private const val TARGETING_KEY_PLATFORM = "platform"
        private const val TARGETING_VALUE_PLATFORM = "android"
        private const val TARGETING_KEY_UUID = "ld_quid"
        private const val TARGETING_KEY_APP_VERSION = "app_version"
    }
}
