/*
 * Shows a NextGen video post inside IntegratedExperienceTheme. It does so only when the feature
 * config is enabled and the model has a post ID or filter tags. The view's four callbacks turn
 * user actions into NavigationModels. The product callback builds a "product" model. The other
 * three build a "next_gen_view" model whose extras carry one key: "tag", "postId" or "userId".
 * Each navigation first sends a site-promotion event through SitePromotionAnalytics and then
 * passes the model to the ViewCallback.
 */
package app.components2

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.callbacks.ViewCallback
import app.core.module.NextGenVideoPostModel
import app.module.ModuleView
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.nextGen.feed.modules.NextGenVideoPostView
import navigation.NavigationModel
import app.config.NextGenFeaturesConfig

/**
 * Provider for creating and rendering NextGenVideoPostModel components.
 *
 * @property customerProfile Profile information for the current customer.
 * @property nextGenFeaturesConfig Configuration for NextGen feature support.
 * @property shareableDeepLink Deep link handler for sharing content.
 * @property ieEnvironmentDTO Environment configuration details.
 * @property analyticsDispatcher Analytics tracking dispatcher.
 * @property ieFeatureManager Feature management for IE integration.
 * @property navigator Navigation callback handler.
 * @property analyticsHelper Analytics tracking for site promotions.
 */
class NextGenVideoPostComponentProvider(
    private val customerProfile: CustomerProfile,
    private val nextGenFeaturesConfig: NextGenFeaturesConfig,
    private val shareableDeepLink: ShareableDeepLink,
    private val ieEnvironmentDTO: IEEnvironmentDTO,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val ieFeatureManager: IEFeatureManager,
    private val navigator: ViewCallback,
    private val analyticsHelper: SitePromotionAnalytics,
) : ComponentProvider<NextGenVideoPostModel> {

    companion object

    /**
     * Each early return below leaves this slot with no UI at all.
     */
    @Composable
    override fun renderComponent(
        coreContainerComponent: NextGenVideoPostModel,
        moduleView: ModuleView<*>,
    ) {
        // The feature flag is checked before the model, so with the config disabled nothing
        // renders, even for a complete post.
        if (!nextGenFeaturesConfig.isEnabled) {
            return
        }
        // Skip rendering if both post ID and filter tags are null
        if (coreContainerComponent.nextGenVideoPostId == null && coreContainerComponent.nextGenVideoFilterTags == null) {
            // Only the case where both are null is skipped. A model with just an ID or just filter
            // tags still renders, and the view receives the missing one as null.
            return
        }
        IntegratedExperienceTheme {
            // The callbacks capture the model and module view of this composition, so analytics
            // uses this model's moduleAnalyticsWrapper.
            NextGenVideoPostView(
                postTag = coreContainerComponent.headerText,
                postLabel = coreContainerComponent.subHeaderText,
                postId = coreContainerComponent.nextGenVideoPostId,
                filterTags = coreContainerComponent.nextGenVideoFilterTags,
                customerProfile = customerProfile,
                analyticsDispatcher = analyticsDispatcher,
                featureManager = ieFeatureManager,
                shareableDeepLink = shareableDeepLink,
                dto = ieEnvironmentDTO,
                onOpenPdp = { action ->
                    navigateToProduct(
                        action = action,
                        coreContainerComponent = coreContainerComponent,
                        moduleView = moduleView,
                    )
                },
                onOpenFilteredPosts = { action ->
                    navigateToNextGenView(
                        bundle = Bundle().apply { putParcelable("tag", action.tag) },
                        coreContainerComponent = coreContainerComponent,
                        moduleView = moduleView,
                    )
                },
                onOpenPostVideo = { action ->
                    navigateToNextGenView(
                        bundle = Bundle().apply { putString("postId", action.post.id) },
                        coreContainerComponent = coreContainerComponent,
                        moduleView = moduleView,
                    )
                },
                onViewUserProfile = { action ->
                    navigateToNextGenView(
                        bundle = Bundle().apply { putString("userId", action.userId) },
                        coreContainerComponent = coreContainerComponent,
                        moduleView = moduleView,
                    )
                },
            )
        }
    }

    /**
     * Both navigation helpers end here, and the ViewCallback receives the finished model through
     * setEventListener.
     */
    private fun navigate(navigationModel: NavigationModel) {
        navigator.setEventListener(navigationModel)
    }

    /**
     * Used for tags, posts and user profiles alike, so all three log the same "video" event. For
     * example, with a blank moduleFeatureName, moduleId 42, no carousel title and featureOverride
     * "undefined", the call gives link category "SINGLE_POST:42", link section "video:video:1" and
     * link name "video".
     */
    private fun navigateToNextGenView(
        bundle: Bundle,
        coreContainerComponent: NextGenVideoPostModel,
        moduleView: ModuleView<*>,
    ) {
        // Track navigation to NextGen feature
        analyticsHelper.trackSitePromotion(
            moduleAnalyticsWrapper = coreContainerComponent.moduleAnalyticsWrapper,
            defaultOriginalModuleFeatureName = "SINGLE_POST",
            defaultFeatureName = "video",
            content = "video",
        )
        // Only the name and the single-key extras bundle from the callback describe the
        // destination.
        val navigationModel = NavigationModel().apply {
            name = "next_gen_view"
            this.extras = bundle
        }
        // Analytics runs before this call, so the event is already recorded when navigation is
        // requested.
        navigate(navigationModel)
    }

    /**
     * For example, with a blank moduleFeatureName, moduleId 42, no carousel title, featureOverride
     * "undefined" and product number 123, the call gives link category "SINGLE_POST:42", link
     * section "product:product:1", link name "product" and page title "123".
     */
    private fun navigateToProduct(
        action: CommonUiAction.OpenPdp,
        coreContainerComponent: NextGenVideoPostModel,
        moduleView: ModuleView<*>,
    ) {
        // Track product navigation
        analyticsHelper.trackSitePromotion(
            moduleAnalyticsWrapper = coreContainerComponent.moduleAnalyticsWrapper,
            defaultOriginalModuleFeatureName = "SINGLE_POST",
            defaultFeatureName = "product",
            content = "product",
            productNumber = action.productNumber,
        )
        val navigationModel = NavigationModel().apply {
            name = "product"
            // The same action.productNumber feeds both the analytics page title and this model, so
            // the tracked product and the opened product match.
            productNumber = action.productNumber
            source = "MYCH"
        }
        navigate(navigationModel)
    }
}
