package com.evtetra.v2.liveTv.nextGen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.evtetra.nextGen.feed.route.ViewStreamRoute
import com.evtetra.nextGen.store.AppStoreImplFactory
import com.evtetra.v2.nextGen.NextGenTooltipController
import devicelayout.DeviceMetricsProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The watch screen when the next-gen experience is on: shows the live stream named by the
 * arguments (NextGenWatchFragmentArgs) through the next-gen stream route, with the shared toolbar
 * hidden while it is in front.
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
        ViewStreamRoute(
            appStore = AppStoreImplFactory.create(LocalContext.current, customerProfile, environmentDto, analyticsDispatcher),
            streamId = streamId,
            onAction = ::onAction,
            fromDeepLink = args.isDeeplink,
            featureManager = featureManager,
            usesPubNub = false,
        )
    }

    private fun onAction(action: UiAction) {
        if (action is CommonUiAction.NavigateUp) {
            navigateBack()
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
