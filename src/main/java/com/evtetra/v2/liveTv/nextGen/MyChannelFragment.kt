/*
 * Hosts the next-gen For You feed in a `ComposeView` and hands it the injected collaborators.
 * `uiState` holds an optional deep link route. The feed receives that route only until its
 * `onDeepLinkOpened` callback marks the route opened, so one route is opened once across
 * recompositions. When `tabVisibilityController` is null, a stub is passed in its place. That
 * field is cleared again in `onDestroy`.
 */
package com.evtetra.v2.liveTv.nextGen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import com.evtetra.integratedexperience.integration.NextGenTabVisibilityController
import com.evtetra.integratedexperience.integration.NextGenTabVisibilityControllerStub
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.nextGen.feed.ForYouFeed
import app.livetv.di.MyChannelComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.fragment.BaseScreenFragment

/**
 * A fragment representing the live TV section from next gen ui.
 */
class MyChannelFragment : BaseScreenFragment() {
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

    private var tabVisibilityController: NextGenTabVisibilityController? = null

    /**
     * Null means no deep link; a non-null value keeps its route plus an opened flag.
     */
    private val uiState = MutableStateFlow<NextGenDeepLinkRoute?>(null)

    /**
     * Returns the layout resource ID for this fragment.
     * Returns 0 as this fragment uses ComposeView for its UI.
     */
    override fun getLayoutId(): Int = 0

    /**
     * The lateinit fields read inside `setContent` throw `UninitializedPropertyAccessException` if
     * composition reads them before this injection has run.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getBuilder(MyChannelComponent.Builder::class.java) as MyChannelComponent.Builder)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // ends with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IntegratedExperienceTheme {
                    // Collects the state flow only while the lifecycle is at least STARTED, and
                    // recomposes on each new value.
                    val deepLinkState by uiState.collectAsStateWithLifecycle()
                    Column(
                        modifier = Modifier.fillMaxSize().padding(top = 48.dp),
                    ) {
                        // An unopened route is passed through; once `onDeepLinkOpened` sets
                        // `isOpened` to true, the feed receives null instead. When the state is
                        // null, `update` leaves it null, so the callback never creates a route.
                        ForYouFeed(
                            deepLinkRoute = deepLinkState?.takeIf { !it.isOpened }?.route,
                            customerProfile = customerProfile,
                            pdpNavigator = pdpNavigator,
                            environment = environmentDTO,
                            analyticsDispatcher = analyticsDispatcher,
                            featureManager = featureManager,
                            tabVisibilityController = tabVisibilityController ?: NextGenTabVisibilityControllerStub(),
                            navBarVisibilityController = navBarVisibilityController,
                            deepLinkMapper = shareableDeepLink::generateLinkFromResourceDetails,
                            bambuserNavigator = nextGenBambuserWebNavigator,
                            settingsRegistry = settingsRegistry,
                            onDeepLinkOpened = {
                                uiState.update { currentValue ->
                                    currentValue?.copy(
                                        isOpened = true,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }

    /**
     * Drops the controller reference before the base class finishes destruction.
     */
    override fun onDestroy() {
        tabVisibilityController = null
        super.onDestroy()
    }
}
