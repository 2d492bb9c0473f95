/*
 * Supplies default ExpertLinkClickDataConfig and FragmentConfig instances from their factory
 * methods, unscoped, so each injection calls the factory again.
 */
package pdp.di

import app.analytics11.ExpertLinkClickDataConfig
import com.evtetra.v2.integratedExperience.FragmentConfig
import dagger.Module
import dagger.Provides

@Module
class ScreenServicesModule {

    @Provides
    fun provideNextGenConfig(): ExpertLinkClickDataConfig {
        return ExpertLinkClickDataConfig.defaultConfig()
    }

    @Provides
    fun provideIntegratedExperienceFlags(): FragmentConfig {
        return FragmentConfig.getDefaultConfig()
    }
}
