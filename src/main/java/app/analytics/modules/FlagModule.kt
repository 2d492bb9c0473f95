/*
 * Provides an application-scoped feature flag that always reports disabled, plus a fixed limit of
 * 256.
 */
package app.analytics.modules

import com.evtetra.common.di.ApplicationScope
import flags.FeatureFlag

class FlagModule {

    @ApplicationScope
    fun provideFlag(): FeatureFlag = object : FeatureFlag {
        override fun isEnabled(): Boolean = false
    }

    fun limit(): Int = 256
}
