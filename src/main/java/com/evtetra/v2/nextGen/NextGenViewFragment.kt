/*
 * Hosts the next-gen feed as Compose content inside a BaseScreenFragment. Dependencies are
 * injected through NextGenViewComponent. Each onResume turns the navigation arguments into one
 * NextGenNavigationRoute and pushes it into navigationRouteFlow, and the composable tree collects
 * that flow and renders NextGenView only once a route exists. While the fragment is resumed, the
 * injected toolbar container is hidden; it is shown again on pause, and on destroy the activity
 * orientation goes back to the user setting.
 */
package com.evtetra.v2.nextGen

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.BaseScreenFragment
import app.nav.NavigationHelper
import app.nextgen.NextGenViewComponent
import javax.inject.Provider
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.nextGen.feed.NextGenView
import com.evtetra.nextGen.feed.navigation.FilteredPostsNavRoute
import com.evtetra.nextGen.feed.navigation.LivestreamNavRoute
import com.evtetra.nextGen.feed.navigation.NextGenNavigationRoute
import com.evtetra.nextGen.feed.navigation.ThumbableFeedNavRoute
import com.evtetra.nextGen.feed.navigation.UserProfileNavRoute
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class NextGenViewFragment : BaseScreenFragment() {

    @Inject
    lateinit var customerProfile: CustomerProfile

    @Inject
    lateinit var pdpNavigator: PdpNavigator

    @Inject
    lateinit var nextGenBambuserWebNavigator: NextGenBambuserWebNavigator

    @Inject
    lateinit var environmentDTO: IEEnvironmentDTO

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var featureManager: IEFeatureManager

    @Inject
    lateinit var shareableDeepLink: ShareableDeepLink

    @Inject
    lateinit var navBarVisibilityController: IENavBarVisibilityController

    @Inject
    lateinit var nextGenIntentNavigator: NextGenIntentNavigatorImpl

    /**
     * Resolved through get() on every resume and pause, rather than held as a single view
     * reference.
     */
    @Inject
    lateinit var toolbarContainer: Provider<ConstraintLayout>

    private val navArgsDelegate: NextGenViewFragmentArgs by navArgs()

    /**
     * Starts as null, so nothing is drawn before the first onResume, and it becomes null again if
     * none of the four arguments is set.
     */
    private var navigationRouteFlow = MutableStateFlow<NextGenNavigationRoute?>(null)

    /**
     * No layout resource is used, because onCreateView returns a ComposeView directly.
     */
    override fun getLayoutId() = 0

    /**
     * Fills the lateinit fields that buildNavigationContent passes to NextGenView, and reading any
     * of them before this runs throws. The cast assumes the provider returns a
     * NextGenViewComponent.Builder for that class.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(NextGenViewComponent.Builder::class.java) as NextGenViewComponent.Builder)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                buildContent()
            }
        }
    }

    @Composable
    private fun buildContent() {
        IntegratedExperienceTheme {
            buildNavigationContent()
        }
    }

    @Composable
    private fun buildNavigationContent() {
        // Recomposes whenever the route changes and stops collecting while the lifecycle is below
        // STARTED; a null route renders nothing.
        navigationRouteFlow.collectAsStateWithLifecycle().value?.let {
            NextGenView(
                route = it,
                customerProfile = customerProfile,
                pdpNavigator = pdpNavigator,
                analyticsDispatcher = analyticsDispatcher,
                featureManager = featureManager,
                navBarVisibilityController = navBarVisibilityController,
                environmentDTO = environmentDTO,
                onCloseExtra = { navigateBack() },
                onShareClicked = shareableDeepLink::generateLinkFromResourceDetails,
                nextGenIntentNavigator = nextGenIntentNavigator,
                settingsRegistry = settingsRegistry,
                nextGenBambuserWebNavigator = nextGenBambuserWebNavigator,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the route from the arguments each time the screen resumes, so returning to it
        // sets the same choice again.
        updateNavigationRoute()
        // Hidden only while this screen is resumed; onPause restores it, so the two calls must
        // stay paired.
        toolbarContainer.get()?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()

        toolbarContainer.get()?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hand orientation back to the user's preference
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    /**
     * Precedence is postId, then userId, then tag, then streamId. For example, with both postId
     * and tag set, only a ThumbableFeedNavRoute is built and the tag is ignored. With none of them
     * set, the flow holds null and the screen stays empty.
     */
    private fun updateNavigationRoute() {
        navigationRouteFlow.update {
            navArgsDelegate.postId?.let { postId ->
                ThumbableFeedNavRoute(postId)
            } ?: navArgsDelegate.userId?.let { userId ->
                UserProfileNavRoute(userId)
            } ?: navArgsDelegate.tag?.let { tag ->
                FilteredPostsNavRoute(tag)
            } ?: navArgsDelegate.streamId?.let { streamId ->
                LivestreamNavRoute(streamId)
            }
        }
    }

    /**
     * Any exception is dropped, including the one findNavController throws when no NavController
     * is attached, so a failed back press leaves the screen as it is.
     */
    private fun navigateBack() {
        try {
            NavigationHelper.navigateBack(findNavController())
        } catch (_: Exception) {
        }
    }
}
