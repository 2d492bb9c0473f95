/*
 * Draws a livestream carousel module in Compose and turns a stream tap into an analytics event
 * plus a navigation request. renderComponent returns early when the next-gen features config is
 * disabled. Otherwise it wraps the carousel view in the shared theme and passes in the model's
 * header and subheader texts and the injected profile, analytics, feature and environment objects.
 * Its onAction callback sends OpenStream actions to openLivestream. That method reports a site
 * promotion, then builds a NavigationModel carrying the stream id and passes it to the
 * ViewCallback.
 */
package app.components2

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.callbacks.ViewCallback
import app.core.module.NextGenLivestreamCarouselModel
import app.module.ModuleView
import navigation.NavigationModel
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.nextGen.feed.modules.NextGenLivestreamCarouselView
import app.config.NextGenFeaturesConfig

class NextGenLivestreamCarouselComponentProvider(
    private val customerProfile: CustomerProfile,
    private val nextGenFeaturesConfig: NextGenFeaturesConfig,
    private val ieEnvironmentDTO: IEEnvironmentDTO,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val ieFeatureManager: IEFeatureManager,
    private val navigator: ViewCallback,
    private val analyticsHelper: SitePromotionAnalytics
) : ComponentProvider<NextGenLivestreamCarouselModel> {
    @Composable
    override fun renderComponent(coreContainerComponent: NextGenLivestreamCarouselModel, moduleView: ModuleView<*>) {
        // With the flag off, this composable emits nothing for the module.
        if (!nextGenFeaturesConfig.isEnabled) return
        IntegratedExperienceTheme {
            // The when has no else branch, so any CommonUiAction other than OpenStream is ignored.
            NextGenLivestreamCarouselView(
                title = coreContainerComponent.headerText,
                subtitle = coreContainerComponent.subHeaderText,
                customerProfile = customerProfile,
                analyticsDispatcher = analyticsDispatcher,
                featureManager = ieFeatureManager,
                dto = ieEnvironmentDTO,
                onAction = { action ->
                    when (action) {
                        is CommonUiAction.OpenStream -> openLivestream(
                            Bundle().apply { putString("streamId", action.streamId) },
                            coreContainerComponent,
                            action.carouselIndex
                        )
                    }
                }
            )
        }
    }

    private fun dispatchNavigation(navigationModel: NavigationModel) {
        navigator.setEventListener(navigationModel)
    }

    /**
     * Tracking runs before navigation is dispatched, so a tapped stream is tracked even if
     * navigation does nothing. For example, carouselIndex 2 is reported as position 3. The extras
     * bundle holds the stream id under "streamId".
     */
    private fun openLivestream(extras: Bundle, coreContainerComponent: NextGenLivestreamCarouselModel, carouselIndex: Int) {
        // Position is reported 1-based; the remaining optional arguments keep their defaults
        analyticsHelper.trackSitePromotion(coreContainerComponent.moduleAnalyticsWrapper, "LIVESTREAM_CAROUSEL", "LIVESTREAM_CAROUSEL", "video", position = carouselIndex + 1)
        // Only source and extras are set here, and every other field keeps its NavigationModel()
        // default.
        val navigationModel = NavigationModel().apply {
            source = "next_gen_view"
            this.extras = extras
        }
        dispatchNavigation(navigationModel)
    }
}
