package app.di15

import analytics.campaign.CampaignIdBranchHandler
import analytics.events.JsonEventListener
import androidx.lifecycle.p_2
import app.links.AppConfig
import app.links.BranchDeepLinkObserver
import app.links.SessionTracker
import com.evtetra.common.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
object ActivityLifecycleModule {
    /**
     * Binds the deep link observer to the p_2 type.
     */
    @Provides
    fun provideLifecycleListener(lifecycleListener: BranchDeepLinkObserver): p_2 {
        return lifecycleListener
    }

    /**
     * Activity-scoped, so each activity reuses a single implementation instance.
     */
    @Provides
    @ActivityScope
    fun provideTracker(impl: CampaignIdBranchHandler): JsonEventListener = impl

    @Provides
    @ActivityScope
    fun provideSessionTracker(impl: AppConfig): SessionTracker = impl
}
