/*
 * Shows a Compose feed inside a fragment and connects it to signals from outside. onCreateView
 * builds a ComposeView whose content reads routeFlow, reselectCount and the injected fields, so
 * injectDependencies must fill those fields before composition. A parent sends reselect signals as
 * a fragment result under FEED_REFRESH_REQUEST_KEY, and each one raises a counter that the feed
 * takes as its refresh trigger. A deep link route reaches the feed once and is then marked opened.
 * A keyboard observer, built in onViewCreated and active between onStart and onStop, hides the nav
 * bar while the keyboard is open.
 */
package com.evtetra.v2.liveTv.nextGen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.NextGenTabVisibilityController
import com.evtetra.integratedexperience.integration.NextGenTabVisibilityControllerStub
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.nextGen.feed.DefaultThumbableFeed
import app.livetv.di.NextGenChannelComponent
import app.fragment.BaseScreenFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Hosts the next-gen feed in a ComposeView and hides the nav bar while the soft keyboard is open.
 */
class FeedFragment : BaseScreenFragment() {

    @Inject
    lateinit var customerProfile: CustomerProfile

    @Inject
    lateinit var featureManager: IEFeatureManager

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var pdpNavigator: PdpNavigator

    @Inject
    lateinit var navBarVisibilityController: IENavBarVisibilityController

    @Inject
    lateinit var shareableDeepLink: ShareableDeepLink

    @Inject
    lateinit var environmentDTO: IEEnvironmentDTO

    /**
     * Compose state, so each increment recomposes its readers; it is passed to the feed as
     * refreshTrigger and goes up by one per reselect result, e.g. 0, then 1, then 2.
     */
    private val reselectCount = mutableIntStateOf(0)

    /**
     * Null until setNextGenTabVisibilityController supplies one, and then renderFeed falls back to
     * a new NextGenTabVisibilityControllerStub.
     */
    private var nextGenTabVisibilityController: NextGenTabVisibilityController? = null

    /**
     * A plain var, not Compose state: renderFeed reads it during composition, so a flow set by
     * setRouteFlow after that point is only collected once renderFeed recomposes.
     */
    private var routeFlow: MutableStateFlow<NextGenDeepLinkRoute?> = MutableStateFlow(null)

    /**
     * Exists only between onViewCreated and onDestroyView; the null-checked calls in onStart and
     * onStop skip it when it is absent.
     */
    private var keyboardObserver: KeyboardVisibilityObserver? = null

    @Composable
    private fun renderTheme() {
        IntegratedExperienceTheme {
            renderFeed()
        }
    }

    @Composable
    private fun renderFeed() {
        // Collected only while the view lifecycle is at least started, and each new emission
        // recomposes this function.
        val rawRoute = routeFlow.collectAsStateWithLifecycle().value
        // A route already marked opened becomes null, e.g. (x, false) yields x but (x, true)
        // yields null, so the feed receives each route once.
        val activeRoute = rawRoute?.takeIf { !it.isOpened }?.route

        // The feed reports back through onDeepLinkOpened, which sets isOpened in routeFlow and so
        // clears activeRoute on the next recomposition.
        DefaultThumbableFeed(
            deepLinkRoute = activeRoute,
            customerProfile = customerProfile,
            pdpNavigator = pdpNavigator,
            analyticsDispatcher = analyticsDispatcher,
            featureManager = featureManager,
            tabVisibilityController = nextGenTabVisibilityController ?: NextGenTabVisibilityControllerStub(),
            navBarVisibilityController = navBarVisibilityController,
            environmentDTO = environmentDTO,
            getDeepLinkRoute = shareableDeepLink::generateLinkFromResourceDetails,
            onDeepLinkOpened = { markRouteOpened() },
            settingsRegistry = settingsRegistry,
            refreshTrigger = reselectCount,
        )
    }

    private fun markRouteOpened() {
        // The copy keeps the route string, and a null value stays null, so with no route this does
        // nothing.
        routeFlow.update { current -> current?.copy(isOpened = true)}
    }

    private fun onTabReselected() {
        reselectCount.value += 1
    }

    private fun applyNavBarVisibility(isKeyboardOpen: Boolean) {
        // True hides the nav bar and false shows it; the observer calls this only when its
        // computed keyboard state changes.
        if (isKeyboardOpen) {
            navBarVisibilityController.hideNavBar()
        } else {
            navBarVisibilityController.showNavBar()
        }
    }

    fun setNextGenTabVisibilityController(controller: NextGenTabVisibilityController?) {
        nextGenTabVisibilityController = controller
    }

    /**
     * The fragment writes isOpened into the instance the caller passes, so the caller sees the
     * opened flag as well.
     */
    fun setRouteFlow(
        flowContainer: MutableStateFlow<NextGenDeepLinkRoute?>
    ) {
        routeFlow = flowContainer
    }


    /**
     * Not used to build the view, because onCreateView is overridden and creates a ComposeView
     * without calling super.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.get(NextGenChannelComponent.Builder::class.java) as NextGenChannelComponent.Builder).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree lifecycle is destroyed, so a view
            // rebuilt from the back stack gets a fresh one.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                renderTheme()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        keyboardObserver?.start()
    }

    override fun onStop() {
        // Stopped here while the view is still attached: by onDestroyView it has left the window,
        // and its tree observer is no longer the one the listener was added to.
        keyboardObserver?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops any reselect result still stored under the key so it is not delivered to a later
        // view's listener; the listener itself goes away with viewLifecycleOwner.
        parentFragmentManager.clearFragmentResult(FEED_REFRESH_REQUEST_KEY)
        // The next onViewCreated builds a new observer for the new view.
        keyboardObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so it is removed along with the view, and each result under
        // the key counts as one reselect.
        parentFragmentManager.setFragmentResultListener(FEED_REFRESH_REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            onTabReselected()
        }
        // Created here but not started; onStart runs after this and adds the layout listener.
        keyboardObserver = KeyboardVisibilityObserver(view) {
            isKeyboardOpen -> applyNavBarVisibility(isKeyboardOpen)
        }
    }

    companion object {
        const val FEED_REFRESH_REQUEST_KEY = "feed_fragment_tab_reselected"
    }
}
