/*
 * Shows the discovery feed as Compose content inside a ComposeView and hands it the injected
 * collaborators. On every resume the fragment turns its navigation arguments into a feed path,
 * pushes that path into a StateFlow the composable collects, and sends a page-view analytics
 * event. While the composition is alive the host's action bar is hidden, because the feed draws
 * its own bar. When the view is destroyed the activity's orientation goes back to the user's
 * preference.
 */
package com.evtetra.v2.integratedExperience

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appres.StringResources
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.socialfeed.DiscoveryFeed
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import javax.inject.Provider
import discoveryfeeddi.DiscoveryFeedComponent
import app.fragment.BaseScreenFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.nav.NavigationHelper
import app.checkout3.PreviousPageNameProvider
import app.alerts.CheckoutRequestBuilder
import java.util.Locale
import javax.inject.Inject

class DiscoveryFeedFragment : BaseScreenFragment() {

    @Inject
    lateinit var customerProfile: CustomerProfile

    @Inject
    lateinit var pdpNavigator: PdpNavigator

    @Inject
    lateinit var environmentDTO: IEEnvironmentDTO

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var featureManager: IEFeatureManager

    @Inject
    lateinit var navBarVisibilityController: IENavBarVisibilityController

    @Inject
    lateinit var analyticsCommon: CheckoutEventHandler

    @Inject
    lateinit var pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>

    @Inject
    lateinit var previousPageNameProvider: PreviousPageNameProvider

    /**
     * This injected string fills the step name, the shipping method and the order ID fields of the
     * page-view event.
     */
    @Inject
    lateinit var pageName2: String

    @Inject
    lateinit var shareableDeepLink: ShareableDeepLink

    /**
     * Despite its name, this holds the navigation arguments, not a view model.
     */
    private val viewModel by navArgs<DiscoveryFeedFragmentArgs>()
    /**
     * The path stays null until the first onResume, and that path is what the feed receives.
     */
    private val pathState: MutableStateFlow<String?> = MutableStateFlow(null)

    private fun getTitleText(): String {
        return getText(StringResources.lbl_newsfeed).toString()
    }

    @Composable
    private fun renderContent(context: DiscoveryFeedFragment) {
        // Collection runs only while the lifecycle is at least STARTED, and each new path
        // recomposes the feed.
        val path = pathState.collectAsStateWithLifecycle()
        // The feed draws its own top bar (its title and the back arrow that leaves it; a post or a profile its own),
        // so the host's action bar steps aside while it shows; the host's next destination shows it again.
        DisposableEffect(context) {
            // The safe cast yields null when the host isn't an AppCompatActivity, and then the bar
            // is neither hidden nor shown.
            val hostBar = (context.activity as? AppCompatActivity)?.supportActionBar
            hostBar?.hide()
            onDispose { hostBar?.show() }
        }
        IntegratedExperienceTheme {
            renderDiscoveryFeed(context, path)
        }
    }

    /**
     * The value is read during composition, so the composable that calls this recomposes whenever
     * the path changes.
     */
    private fun readState(state: State<String?>): String? {
        return state.value
    }

    @Composable
    private fun renderDiscoveryFeed(context: DiscoveryFeedFragment, state: State<String?>) {
        // generateLink is bound to the injected shareableDeepLink instance, so the feed builds
        // share links without a reference to this fragment.
        DiscoveryFeed(
            customerProfile = context.customerProfile,
            titleText = context.getTitleText(),
            navigateBack = { context.navigateBack() },
            path = context.readState(state),
            pdpNavigator = context.pdpNavigator,
            analyticsDispatcher = context.analyticsDispatcher,
            featureManager = context.featureManager,
            navBarVisibilityController = context.navBarVisibilityController,
            environmentDTO = context.environmentDTO,
            generateLink = context.shareableDeepLink::generateLinkFromResourceDetails
        )
    }

    private fun navigateBack() {
        // The feed's back action goes through NavigationHelper with this fragment's nav
        // controller.
        NavigationHelper.safeNavigateUp(findNavController())
    }

    private fun updatePagePath() {
        // A post ID wins over a livestream ID. postId 42 gives "ViewPost/42"; no postId and
        // livestreamId 7 gives "ViewStream/7"; neither gives null.
        pathState.update {
            viewModel.postId?.let { "ViewPost/$it" } ?: viewModel.livestreamId?.let { "ViewStream/$it" }
        }
    }

    private fun trackPageLoad() {
        // A builder is taken from the provider each time an event is built. The session ID becomes
        // "HOME", uppercased with Locale.ROOT so the result doesn't depend on the device locale.
        val pageEvent = pageViewAnalyticsModelBuilderProvider.get()
            .setCartSegment("regularPageLoad")
            .setShippingMethod(pageName2)
            .setPaymentMethod(previousPageNameProvider.getPreviousPageName())
            .setOrderId(pageName2)
            .setSessionId("home".uppercase(Locale.ROOT))
            .setStepName(pageName2)
        analyticsCommon.handle(pageEvent.build())
        // The page name is recorded after the event is sent, so the event still carries the
        // earlier page and the next screen sees this one as its previous page.
        previousPageNameProvider.setPreviousPageName(pageName2)
    }

    override fun getLayoutId(): Int {
        // No layout resource is given, because onCreateView builds a ComposeView itself.
        return 0
    }

    /**
     * The lateinit fields are filled here, so this must run before the composition reads them, or
     * the first read throws UninitializedPropertyAccessException.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider
            .getSubcomponentBuilder(DiscoveryFeedComponent.Builder::class.java) as DiscoveryFeedComponent.Builder)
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
                renderContent(this@DiscoveryFeedFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the orientation to SCREEN_ORIENTATION_USER, so the user's rotation setting
        // applies again after the feed leaves.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun onResume() {
        super.onResume()
        updatePagePath()
        trackPageLoad()
    }
}
