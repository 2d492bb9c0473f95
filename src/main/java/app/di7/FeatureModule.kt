/*
 * Builds an EnabledCheck whose answer comes from the DorreRio client's "zaldenex-enabled" flag.
 */
package app.di7

import app.payment.di.EnabledCheck
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

abstract class FeatureModule {
    companion object {
        fun createChecker(dorreRioClientProvider: DorreRioClientProviderCompat): EnabledCheck {
            return object : EnabledCheck {
                override fun isEnabled(): Boolean {
                    // The client is fetched again on every isEnabled call rather than captured
                    // when the checker is built.
                    return dorreRioClientProvider.getClient().isEnabled("zaldenex-enabled")
                }
            }
        }
    }
}
