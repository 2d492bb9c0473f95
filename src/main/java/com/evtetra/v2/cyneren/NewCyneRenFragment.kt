package com.evtetra.v2.cyneren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.utils.BottomNavigationBarManager
import app.analytics4.CyneRenAnalytics
import androidx.navigation.Navigation
import cyneren.di.CyneRenComponent
import app.fragment.FragmentViewModelFactory
import app.fragment.ViewModelFragment
import java.util.Calendar
import javax.inject.Inject
import app.navigation.links.ContentNavigator
import ui.SnackBarPresenter
import app.calendar.DateRangeCalculator
import app.factory.program.CyneRenModule
import javax.inject.Provider

/**
 * Program guide screen hosted in a [ComposeView].
 *
 * Navigation between the program guide screens uses a Compose nav controller
 * that is passed to [cyneRenNavHost].
 */
class NewCyneRenFragment : ViewModelFragment<CyneRenViewModel>() {
    /**
     * No layout resource is used; the view comes from onCreateView.
     */
    override fun getLayoutId(): Int = 0
    /**
     * Lazily built with the fragment as owner, so the same view model survives recomposition and
     * configuration change for this fragment.
     */
    val viewModel: CyneRenViewModel by lazy {
        ViewModelProvider.create(
            this,
            FragmentViewModelFactory(this),
            defaultViewModelCreationExtras,
        )[CyneRenViewModel::class.java]
    }

    @Inject
    lateinit var homeActivityNavigator: ContentNavigator

    @Inject
    lateinit var bottomNavigationBarManager: Provider<BottomNavigationBarManager>

    @Inject
    lateinit var cyneRenAvailableDateProvider: DateRangeCalculator

    @Inject
    lateinit var cyneRenAnalytics: CyneRenAnalytics

    @Inject
    lateinit var snackBarPresenter: SnackBarPresenter

    /**
     * Must run before the view is created, since the composable reads the injected fields directly
     * and they are lateinit.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(CyneRenComponent.Builder::class.java) as CyneRenComponent.Builder)
            .setModule(CyneRenModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composable lives in the companion so it takes the fragment and view explicitly
            // rather than capturing the instance implicitly.
            setContent { composeContent(this@NewCyneRenFragment, this) }
        }

    companion object {
        @Composable
        private fun composeContent(fragment: NewCyneRenFragment, composeView: ComposeView) {
            val uiState by fragment.viewModel.uiState.collectAsStateWithLifecycle()

            // Loads the schedule for the current date once the content is composed.
            LaunchedEffect(fragment.viewModel) {
                // The key is the view model instance, so this runs once per composition entry
                // rather than on every date change; later date changes must be requested
                // explicitly.
                fragment.viewModel.loadCyneRen(uiState.currentDate)
            }
            // Recomputed on every recomposition from the current time, so the selectable range
            // follows the clock rather than staying fixed at first display.
            val dateRange = fragment.cyneRenAvailableDateProvider.calculateRange(
                Calendar.getInstance(),
            )
            val availableFrom =
                CyneRenDateUtils.toLocalDate(
                    dateRange.firstAvailableDate,
                )
            val availableTo =
                CyneRenDateUtils.toLocalDate(
                    dateRange.lastAvailableDate,
                )
            // Nav controller of the fragment's host, used to leave the program guide.
            val fragmentNavController = Navigation.findNavController(composeView)
            // Inner nav controller for the guide's own screens, kept separate from the host
            // controller used by onBack.
            val navController = rememberNavController()
            val ctx = fragment.requireContext()
            val eventHandler = CyneRenUiEventHandler(
                context = ctx,
                viewModel = fragment.viewModel,
                homeActivityNavigator = fragment.homeActivityNavigator,
                bottomNavigationBarManager = fragment.bottomNavigationBarManager,
                navController = navController,
                cyneRenAnalytics = fragment.cyneRenAnalytics,
            )

            // The guide's screens draw their own top bar (the title, the back arrow that leaves the guide and, on
            // the search, the one back to the guide), so the host's action bar steps aside while they show; the
            // host's next destination shows it again (NavigationToolbarController).
            DisposableEffect(fragment) {
                val hostBar = (fragment.activity as? AppCompatActivity)?.supportActionBar
                hostBar?.hide()
                onDispose { hostBar?.show() }
            }
            CyneRenNavHost(
                navController = navController,
                // The destination's label, else the title the navigation hands in (as BaseScreenFragment reads it).
                title = fragment.getDestinationLabel().ifEmpty { fragment.arguments?.getString("title_arg_name").orEmpty() },
                uiState = uiState,
                firstAvailableCalendarDate = availableFrom,
                lastAvailableCalendarDate = availableTo,
                cyneRenAnalytics = fragment.cyneRenAnalytics,
                snackBarPresenter = fragment.snackBarPresenter,
                onBackPressed = { fragmentNavController.popBackStack() },
                uiEventHandler = eventHandler,
            )
        }
    }
}
