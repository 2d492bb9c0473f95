package com.evtetra.nextGen.feed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.integratedexperience.core.analytics.PageTrackingAnalyticsDispatcher
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import com.evtetra.integratedexperience.integration.NextGenIntentNavigator
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.post.view.PostViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.common.ActionHandler
import com.evtetra.nextGen.common.LoadProfileOnSignInChange
import com.evtetra.nextGen.common.ProcessScheduleNotificationAction
import com.evtetra.nextGen.common.ScheduleNotificationsIfPermissionsAvailable
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.feed.navigation.NextGenNavigationRoute
import com.evtetra.nextGen.recommendation.rememberRecommendationHandler
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/** The start destination of NextGenNavHost; reaching it again means the opened route was left. */
private const val NEXT_GEN_START_ROUTE = "EmbeddedThumbableFeed"

/**
 * Opens one next-gen screen (a post, a user profile, a tag's posts or a live stream) on its own,
 * outside the feed tabs. The given route is opened on top of the nav host's start destination;
 * leaving it back to the start destination calls onCloseExtra, so the host screen closes. User
 * profiles the nav host cannot show are opened through nextGenIntentNavigator.
 */
@Composable
fun NextGenView(
    route: NextGenNavigationRoute,
    modifier: Modifier = Modifier,
    customerProfile: CustomerProfile,
    pdpNavigator: PdpNavigator,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    navBarVisibilityController: IENavBarVisibilityController,
    environmentDTO: IEEnvironmentDTO,
    onCloseExtra: () -> Unit,
    onShareClicked: (DeepLinkDTO) -> String,
    nextGenIntentNavigator: NextGenIntentNavigator,
    settingsRegistry: SettingsRegistry,
    nextGenBambuserWebNavigator: NextGenBambuserWebNavigator,
    appStore: AppStore = AppStoreImplFactory.create(LocalContext.current, customerProfile, environmentDTO, analyticsDispatcher),
    navController: NavHostController = rememberNavController(),
) {
    val context = LocalContext.current
    val pageTrackingDispatcher = PageTrackingAnalyticsDispatcher.getInstance(analyticsDispatcher)
    val snackbarHostState = remember { SnackbarHostState() }
    val navigator = remember(navController) {
        NextGenNavigator(navController, nextGenIntentNavigator)
    }

    val userActionViewModel: UserActionViewModel = viewModel()
    val postViewModel: PostViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PostViewModel(
                appStore.postsStore,
                { snackbarHostState.showSnackbar(context.getString(it)) }
            ) as T
        }
    })
    val currentUserViewModel: CurrentUserViewModel =
        viewModel(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CurrentUserViewModel(customerProfile, appStore.userStore, featureManager, appStore.eventHubStore) as T
            }
        })
    val liveStreamCarouselViewModel: LiveStreamCarouselViewModel =
        viewModel(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LiveStreamCarouselViewModel(
                    appStore.liveStreamStore,
                    AppDatabase.getInstance(context),
                    false,
                    { snackbarHostState.showSnackbar(context.getString(it)) }
                ) as T
            }
        })

    val userActionState by userActionViewModel.uiState.collectAsStateWithLifecycle()
    val liveStreamCarouselState by liveStreamCarouselViewModel.uiState.collectAsStateWithLifecycle()
    val isUserLoggedIn = customerProfile.isCustomerLoggedIn().collectAsStateWithLifecycle(
        initialValue = false,
        minActiveState = Lifecycle.State.CREATED
    )
    val currentUserState = currentUserViewModel.uiState.collectAsStateWithLifecycle(
        minActiveState = Lifecycle.State.CREATED
    )

    val recommendationHandler = rememberRecommendationHandler(
        enabled = featureManager.isFeatureEnabled(IEFeature.Recommendations),
        eventHubStore = appStore.eventHubStore,
        context = context,
        customerProfile = customerProfile
    )

    val actionHandler = remember(recommendationHandler) {
        ActionHandler(
            appStore,
            context,
            navigator,
            pdpNavigator,
            postViewModel,
            liveStreamCarouselViewModel,
            userActionViewModel,
            currentUserViewModel,
            pageTrackingDispatcher,
            isUserLoggedIn,
            currentUserState,
            customerProfile,
            navBarVisibilityController,
            SharingActionHandler(onShareClicked, pageTrackingDispatcher, featureManager, recommendationHandler),
            nextGenBambuserWebNavigator,
            recommendationHandler,
        )
    }

    LoadProfileOnSignInChange(isUserLoggedIn.value, currentUserViewModel)

    if (userActionState.signInAlertDialogVisible) {
        SignInAlertDialog(
            userActionState.userActionType,
            { actionHandler.handle(CommonUiAction.OpenAuthPage) },
            { userActionViewModel.dismissSignInDialog() })
    }

    if (userActionState.reportAlertDialogVisible) {
        ReportAlertDialog(
            userActionState.reportAlertType, { actionHandler.handle(it) },
            { userActionViewModel.dismissReportDialog() })
    }

    ScheduleNotificationsIfPermissionsAvailable(
        modifier,
        userActionState
    ) { userActionViewModel.dismissPermissionsRequestDialog() }

    ProcessScheduleNotificationAction(
        liveStreamCarouselState.scheduleNotificationAction,
        countryCode = environmentDTO.countryCode,
        context
    )

    Scaffold(
        modifier = modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { padding ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            val refreshTrigger = remember { mutableIntStateOf(0) }
            NextGenNavHost(
                navController,
                Modifier.padding(padding),
                appStore,
                { action -> actionHandler.handle(action) },
                liveStreamCarouselViewModel,
                isUserLoggedIn,
                currentUserState,
                currentUserViewModel,
                featureManager,
                false,
                settingsRegistry,
                refreshTrigger
            )
        }
    }

    // Set once the given route has been opened, so the start destination shown before that does
    // not close the screen.
    var routeOpened by remember(route) { mutableStateOf(false) }
    LaunchedEffect(route) {
        navController.navigate(route.route)
        routeOpened = true
    }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    LaunchedEffect(navBackStackEntry, routeOpened) {
        if (routeOpened && navBackStackEntry?.destination?.route == NEXT_GEN_START_ROUTE) {
            onCloseExtra()
        }
    }
}
