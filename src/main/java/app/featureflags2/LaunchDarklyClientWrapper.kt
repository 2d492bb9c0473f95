/*
 * Starts a LaunchDarkly client bound to the application.
 */
package app.featureflags2

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig

class LaunchDarklyClientWrapper(
    private val application: Application,
) {
    fun initClient(ldConfig: LDConfig, ldContext: LDContext): LDClient {
        // A wait of 0 seconds makes init return at once, without blocking for the first flag
        // fetch.
        return LDClient.init(application, ldConfig, ldContext, 0)
    }
}
