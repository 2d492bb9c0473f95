/*
 * Builds a LaunchDarkly client in a fixed order: it creates the config, loads or creates the
 * stored identity, turns that identity into a context, then initializes the client with the config
 * and context.
 */
package app.featureflags2

import com.launchdarkly.sdk.android.LDClient

class LaunchDarklyClientFactory(
    private val launchDarklyContextProvider: LaunchDarklyContextProvider,
    private val launchDarklyContextDataProvider: IdentityProvider,
    private val launchDarklyClientWrapper: LaunchDarklyClientWrapper,
    private val launchDarklyConfigWrapper: LaunchDarklyConfigFactory,
) {

    fun createClient(): LDClient {
        val config = launchDarklyConfigWrapper.createConfig()

        // This runs before createContext so that an empty uuid is filled in before it reaches the
        // context.
        val contextData = launchDarklyContextDataProvider.getOrCreateIdentity()
        val context = launchDarklyContextProvider.createContext(contextData)

        return launchDarklyClientWrapper.initClient(config, context)
    }
}
