package app.featureflags3

import com.launchdarkly.sdk.android.q0_2
import com.launchdarkly.sdk.android.t0_2

/**
 * Extends the SDK listener type so an instance can be registered with that SDK directly.
 */
interface FeatureFlagListener : q0_2 {
    fun onFlagUpdate(flag: t0_2)
}
