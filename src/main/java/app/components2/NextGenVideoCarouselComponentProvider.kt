/*
 * Composes a video carousel for a model when the carousel feature is on and the model names posts
 * or filter tags, then turns its clicks into analytics and navigation. Each click handler first
 * records a site-promotion event through the injected analytics helper, then builds a
 * NavigationModel and hands it to the view callback's setEventListener. Post clicks and
 * plus-products clicks share trackAndNavigate, which targets the next-gen view with the post id in
 * its extras. Product clicks open a product detail, and view-all opens the on-air page.
 */
package app.components2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks.ViewCallback
import app.config.NextGenFeaturesConfig
import app.core.module.NextGenVideoCarouselModel
import app.module.ModuleView
import navigation.NavigationModel
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.nextGen.common.modules.PostCarouselView

/**
 * Provider for rendering the NextGen Video Carousel component.
 *
 * It composes and delegates rendering to the shared [PostCarouselView] UI and resolves analytics
 * and navigation using dependencies supplied from the application layer.
 */
class NextGenVideoCarouselComponentProvider(
    private val customerProfile: CustomerProfile,
    private val nextGenFeaturesConfig: NextGenFeaturesConfig,
    private val ieEnvironmentDTO: IEEnvironmentDTO,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val ieFeatureManager: IEFeatureManager,
    private val navigator: ViewCallback,
    private val analyticsHelper: SitePromotionAnalytics,
) :
    ComponentProvider<NextGenVideoCarouselModel> {

    /**
     * Composes nothing unless both checks below pass, so a disabled feature or a model with
     * neither ids nor tags leaves no UI at all.
     */
    @Composable
    override fun renderComponent(component: NextGenVideoCarouselModel, moduleView: ModuleView<*>) {
        if (nextGenFeaturesConfig.isCarouselEnabled())
        {
            // Either list is enough: with post ids null and tags non-empty, the carousel still
            // shows, and the null side is passed as an empty list below.
            if (!component.nextGenVideoPostIds.isNullOrEmpty() || !component.nextGenVideoFilterTags.isNullOrEmpty()) {
                IntegratedExperienceTheme {
                    // The click lambdas capture this component and moduleView, so each click is
                    // reported against the model that was composed.
                    PostCarouselView(
                        containerId = component.id,
                        videoPostIdsKey = component.headerText,
                        filterTagsKey = component.subHeaderText,
                        videoPostIds = component.nextGenVideoPostIds ?: emptyList(),
                        videoFilterTags = component.nextGenVideoFilterTags ?: emptyList(),
                        videoMaxCount = component.nextGenVideoMaxCount,
                        customerProfile = customerProfile,
                        ieEnvironmentDTO = ieEnvironmentDTO,
                        analyticsDispatcher = analyticsDispatcher,
                        ieFeatureManager = ieFeatureManager,
                        modifier = Modifier,
                        onCarouselItemClick = { post, index ->
                            val extras = Bundle().apply {
                                // The clicked post's id is the only extra handed to the next-gen
                                // view.
                                putString("postId", post.id)
                            }
                            trackAndNavigate(extras, component, index, "VIDEO_PLAYER", "VIDEO")
                        },
                        onViewAllClick = {
                            openOnAirPage(component)
                        },
                        onProductClick = { number, index ->
                            openProductDetail(number, index, component, moduleView)
                        },
                        onPlusProductsClick = { post, index ->
                            val extras = Bundle().apply {
                                putString("postId", post.id)
                            }
                            trackAndNavigate(
                                extras,
                                component,
                                index,
                                "PLUS_PRODUCTS",
                                "product"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Every handler's navigation ends here, or in the equivalent direct call in openOnAirPage.
     */
    private fun navigateTo(navigationModel: NavigationModel) {
        navigator.setEventListener(navigationModel)
    }

    /**
     * Shared by post clicks and plus-products clicks: target becomes the feature name and
     * targetType the content in analytics, while navigation always goes to next_gen_view with the
     * caller's extras.
     */
    private fun trackAndNavigate(
        extras: Bundle,
        component: NextGenVideoCarouselModel,
        index: Int,
        target: String,
        targetType: String
    ) {
        // Position is one-based, so the first card (index 0) is reported as 1.
        analyticsHelper.trackSitePromotion(
            moduleAnalyticsWrapper = component.moduleAnalyticsWrapper,
            defaultOriginalModuleFeatureName = "VIDEO_CAROUSEL",
            defaultFeatureName = target,
            content = targetType,
            position = index + 1,
        )
        val navigationModel = NavigationModel().apply {
            name = "next_gen_view"
            this.extras = extras
        }
        navigateTo(navigationModel)
    }

    /**
     * Tracks the product card with its number and one-based position, then opens that product on
     * the fixed MYCH channel.
     */
    private fun openProductDetail(
        number: String,
        index: Int,
        component: NextGenVideoCarouselModel,
        moduleView: ModuleView<*>
    ) {
        analyticsHelper.trackSitePromotion(
            moduleAnalyticsWrapper = component.moduleAnalyticsWrapper,
            defaultOriginalModuleFeatureName = "VIDEO_CAROUSEL",
            defaultFeatureName = "PRODUCT_CARD",
            content = "product",
            productNumber = number,
            position = index + 1,
        )
        val navigationModel = NavigationModel().apply {
            name = "product"
            id = number
            channel = "MYCH"
        }
        navigateTo(navigationModel)
    }

    /**
     * Records no position or product, only a VIEW_ALL link name, then navigates to the on-air page
     * by a fixed id and name.
     */
    private fun openOnAirPage(component: NextGenVideoCarouselModel) {
        analyticsHelper.trackSitePromotion(
            moduleAnalyticsWrapper = component.moduleAnalyticsWrapper,
            defaultOriginalModuleFeatureName = "VIDEO_CAROUSEL",
            defaultFeatureName = "VIDEO_PLAYER",
            content = "BUTTON",
            linkName = "VIEW_ALL",
        )
        val navigationModel = NavigationModel().apply {
            id = "ONAIR"
            name = "onair"
        }
        // Calls the callback directly, which has the same effect as navigateTo.
        navigator.setEventListener(navigationModel)
    }

    companion object
}
