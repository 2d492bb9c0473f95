package com.evtetra.v2.liveTv.nextGen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.fragment.BaseScreenFragment
import app.livetv.di.NextGenWatchComponent
import app.nav.NavigationHelper
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.nextGen.feed.route.ViewStreamRoute
import com.evtetra.integratedexperience.socialfeed.route.ViewStreamRoute as CommunityStreamRoute
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory
import com.evtetra.v2.nextGen.NextGenTooltipController
import devicelayout.DeviceMetricsProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The watch screen when the next-gen experience is on: shows the live stream named by the
 * arguments (NextGenWatchFragmentArgs) through the next-gen stream route (the stream on air, which
 * that route hands on to be opened, in the community's player), with the shared toolbar hidden
 * while it is in front.
 */
class NextGenWatchFragment : BaseScreenFragment() {

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var customerProfile: CustomerProfile

    @Inject
    lateinit var deviceMetricsProvider: DeviceMetricsProvider

    @Inject
    lateinit var featureManager: IEFeatureManager

    @Inject
    lateinit var environmentDto: IEEnvironmentDTO

    @Inject
    lateinit var tooltipController: NextGenTooltipController

    @Inject
    lateinit var layoutProvider: Provider<ConstraintLayout>

    private val args: NextGenWatchFragmentArgs by lazy {
        NextGenWatchFragmentArgs.fromBundle(arguments ?: Bundle())
    }

    /** The stream on air that the next-gen route hands on to be opened (OpenBambuserStream); null until then. */
    private val onAir = mutableStateOf<String?>(null)

    /**
     * Zero because onCreateView builds a ComposeView instead of inflating a layout.
     */
    override fun getLayoutId() = 0

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(NextGenWatchComponent.Builder::class.java) as NextGenWatchComponent.Builder)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IntegratedExperienceTheme {
                    buildStream()
                }
            }
        }
    }

    @Composable
    private fun buildStream() {
        // Nothing is drawn without a stream id in the arguments.
        val streamId = args.livestreamId ?: return
        val appStore = AppStoreImplFactory.create(LocalContext.current, customerProfile, environmentDto, analyticsDispatcher)
        val playing = onAir.value
        if (playing != null) playStream(appStore, playing) else ViewStreamRoute(
            appStore = appStore,
            streamId = streamId,
            onAction = ::onAction,
            fromDeepLink = args.isDeeplink,
            featureManager = featureManager,
            usesPubNub = false,
        )
    }

    /**
     * The stream on air plays in place as the community feed plays it (its player with the title,
     * presenter and products), with the feed's signed-in state and current user from the injected profile.
     */
    @Composable
    private fun playStream(appStore: AppStore, streamId: String) {
        val currentUserViewModel: CurrentUserViewModel = viewModel(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CurrentUserViewModel(customerProfile, appStore.userStore, featureManager, appStore.eventHubStore) as T
        })
        CommunityStreamRoute(
            appStore = appStore,
            streamId = streamId,
            onAction = ::onAction,
            userSignedInState = customerProfile.isCustomerLoggedIn()
                .collectAsStateWithLifecycle(initialValue = false, minActiveState = Lifecycle.State.CREATED),
            currentUserState = currentUserViewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.CREATED),
            currentUserViewModel = currentUserViewModel,
            fromDeepLink = args.isDeeplink,
            featureManager = featureManager,
            usesPubNub = false,
        )
    }

    private fun onAction(action: UiAction) {
        when (action) {
            is CommonUiAction.NavigateUp -> navigateBack()
            is CommonUiAction.OpenBambuserStream -> onAir.value = action.streamId
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        layoutProvider.get()?.visibility = View.GONE
        tooltipController.updateTooltipVisibility()
    }

    override fun onPause() {
        super.onPause()
        layoutProvider.get()?.visibility = View.VISIBLE
    }

    private fun navigateBack() {
        try {
            NavigationHelper.navigateBack(findNavController())
        } catch (_: Exception) {
        }
    }
}
