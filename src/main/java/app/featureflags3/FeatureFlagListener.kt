/*
 * Extends the LaunchDarkly all-flags listener with a callback receiving the client.
 */
package app.featureflags3

import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClientInterface

interface FeatureFlagListener : LDAllFlagsListener {
    fun onFlagUpdate(flag: LDClientInterface)
}
