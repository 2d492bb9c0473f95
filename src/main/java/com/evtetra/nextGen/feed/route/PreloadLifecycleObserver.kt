/*
 * Builds a recommendation handler when the observed lifecycle is created, but only if the
 * Recommendations feature is enabled. onCreate checks the flag through the feature manager,
 * creates an app store from the context, customer profile, environment and analytics dispatcher,
 * and hands the store's event hub store to a new RecommendationHandlerImpl held in
 * recommendationHandler. The other lifecycle callbacks add nothing beyond the default behaviour.
 */
package com.evtetra.nextGen.feed.route

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.nextGen.recommendation.RecommendationHandler
import com.evtetra.nextGen.recommendation.RecommendationHandlerImpl
import com.evtetra.nextGen.store.AppStoreImplFactory

class PreloadLifecycleObserver(
    private val owner: ViewModelStoreOwner? = null,
    private val context: Context,
    private val customerProfile: CustomerProfile,
    private val ieEnvironmentDTO: IEEnvironmentDTO,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val featureManager: IEFeatureManager
) : DefaultLifecycleObserver {

    /**
     * Stays null until onCreate runs with recommendations enabled; each later onCreate replaces it
     * with a handler built from another app store.
     */
    private var recommendationHandler: RecommendationHandler? = null

    private fun areRecommendationsEnabled(): Boolean {
        return featureManager.isFeatureEnabled(IEFeature.Recommendations)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // With the feature off, no app store is created and the handler remains null.
        if (!areRecommendationsEnabled()) return

        // Only this store's eventHubStore is passed on; the store itself is not kept after
        // onCreate returns.
        val appStore = AppStoreImplFactory.create(
            context = context,
            customerProfile = customerProfile,
            environmentDto = ieEnvironmentDTO,
            analyticsDispatcher = analyticsDispatcher
        )

        recommendationHandler = RecommendationHandlerImpl(
            appStore.eventHubStore,
            context,
            customerProfile = customerProfile
        )

    }

    /**
     * These overrides only call the DefaultLifecycleObserver defaults, which do nothing.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
