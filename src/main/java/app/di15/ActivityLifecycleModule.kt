/*
 * Dagger module that exposes concrete link and campaign classes under the interfaces that other
 * code asks for.
 */
package app.di15

import analytics.campaign.CampaignIdBranchHandler
import analytics.events.JsonEventListener
import androidx.lifecycle.LifecycleObserver
import app.links.AppConfig
import app.links.BranchDeepLinkObserver
import app.links.SessionTracker
import com.evtetra.common.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
object ActivityLifecycleModule {
    /**
     * Binds the deep link observer to the LifecycleObserver type.
     */
    @Provides
    fun provideLifecycleListener(lifecycleListener: BranchDeepLinkObserver): LifecycleObserver {
        return lifecycleListener
    }

    /**
     * This binding is activity scoped, so every request within one activity component gets the
     * same CampaignIdBranchHandler as its JsonEventListener.
     */
    @Provides
    @ActivityScope
    fun provideTracker(impl: CampaignIdBranchHandler): JsonEventListener = impl

    @Provides
    @ActivityScope
    fun provideSessionTracker(impl: AppConfig): SessionTracker = impl
}
