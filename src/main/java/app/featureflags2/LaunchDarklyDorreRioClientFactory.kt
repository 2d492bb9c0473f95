/*
 * Creates the LaunchDarkly client and passes it to the flag listener once. It then subscribes the
 * listener to all later flag changes and wraps the client in LaunchDarklyDorreRioClient.
 */
package app.featureflags2

import app.featureflags3.FeatureFlagListener
import app.featureflags3.DorreRioClientFactory
import com.launchdarkly.sdk.android.LDClient
import com.evtetra.common.dorrerio.DorreRioClientCompat
import com.evtetra.common.storages.Storage

class LaunchDarklyDorreRioClientFactory(
    private val storage: Storage<UserIdentity>,
    private val launchDarklyContextProvider: LaunchDarklyContextProvider,
    private val featureFlagValueChangeActionListener: FeatureFlagListener,
    private val launchDarklyClientProvider: LaunchDarklyClientFactory,
) : DorreRioClientFactory {

    fun registerFlagChangeListener(ldClient: LDClient?) {
        // A null client is skipped.
        ldClient?.apply {
            // The listener is called directly once before it is registered, so it gets the client
            // before any change event arrives.
            featureFlagValueChangeActionListener.onFlagUpdate(ldClient)

            registerAllFlagsListener(featureFlagValueChangeActionListener)
        }
    }

    override fun initialize(): DorreRioClientCompat {
        val ldClient = launchDarklyClientProvider.createClient()

        registerFlagChangeListener(ldClient)

        return LaunchDarklyDorreRioClient(ldClient, storage, launchDarklyContextProvider)
    }
}
