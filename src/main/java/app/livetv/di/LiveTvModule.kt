/*
 * Exposes the given NextGenFeatureFlags unchanged as the NextGenFeaturesConfig, under application
 * scope.
 */
package app.livetv.di

import app.config.NextGenFeaturesConfig
import com.evtetra.common.di.ApplicationScope
import com.evtetra.v2.liveTv.nextGen.NextGenFeatureFlags

class LiveTvModule {
    @ApplicationScope
    fun bindLiveTvRepository(impl: NextGenFeatureFlags) : NextGenFeaturesConfig = impl
}
