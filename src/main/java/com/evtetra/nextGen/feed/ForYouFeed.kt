/*
 * Builds the root For You screen: it creates view models backed by one AppStore, wires them into a
 * single ActionHandler, and hosts the navigation graph inside a Scaffold that owns the snackbar.
 * Flags in UserActionViewModel's state decide which alert dialogs and the nickname prompt appear,
 * and their buttons call either the ActionHandler or a dismiss method on that view model. The
 * first segment of the current back-stack route is parsed into a ForYouScreen. That value drives
 * nav-bar and tab visibility and page-view tracking through LaunchedEffects. A non-null
 * deepLinkRoute resets the back stack to PostList and then navigates to the link.
 */
package com.evtetra.nextGen.feed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex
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
import com.evtetra.integratedexperience.integration.IENavBarVisibilityControllerStub
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigatorStub
import com.evtetra.integratedexperience.integration.NextGenTabVisibilityController
import com.evtetra.integratedexperience.integration.NextGenTabVisibilityControllerStub
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.post.view.PostViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertAction
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.extensions.lockOrientationToPortrait
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.ui.user.SetNicknamePrompt
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.ScheduleNotificationAction
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.common.ActionHandler
import com.evtetra.nextGen.common.ScheduleNotificationsIfPermissionsAvailable
import com.evtetra.nextGen.common.ProcessScheduleNotificationAction
import com.evtetra.nextGen.common.LoadProfileOnSignInChange
import com.evtetra.nextGen.common.extensions.navigateToDeepLink
import com.evtetra.nextGen.common.sharing.ListenShareTarget
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.recommendation.rememberRecommendationHandler
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * Screens on which the watch page tabs are hidden.
 */
val screensWithoutTabs: List<ForYouScreen> = listOf(
    ForYouScreen.ViewStream,
    ForYouScreen.ThumbableFeed,
    ForYouScreen.RichTextView,
    ForYouScreen.UserProfile,
    ForYouScreen.EmbeddedWebView,
    ForYouScreen.FilteredPosts,
    ForYouScreen.Search,
)

/**
 * Screens on which the bottom navigation bar is hidden.
 */
val screensWithNoNavbar: List<ForYouScreen> = listOf(
    ForYouScreen.ViewStream,
    ForYouScreen.ThumbableFeed,
    ForYouScreen.WebView
)

/**
 * The orientation lint is suppressed because the function forces portrait on its context. Only the
 * parameters without defaults are required; everything else falls back to stubs, a fresh nav
 * controller or a store built from the profile, environment and analytics dispatcher.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun ForYouFeed(
    deepLinkRoute: String?,
    modifier: Modifier = Modifier,
    customerProfile: CustomerProfile,
    pdpNavigator: PdpNavigator,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    tabVisibilityController: NextGenTabVisibilityController = NextGenTabVisibilityControllerStub(),
    navBarVisibilityController: IENavBarVisibilityController = IENavBarVisibilityControllerStub(),
    environment: IEEnvironmentDTO = IEEnvironmentDTO(),
    appStore: AppStore = AppStoreImplFactory.create(
        LocalContext.current,
        customerProfile,
        environment,
        analyticsDispatcher
    ),
    navController: NavHostController = rememberNavController(),
    deepLinkMapper: (deepLink: DeepLinkDTO) -> String = { "" },
    bambuserNavigator: NextGenBambuserWebNavigator = NextGenBambuserWebNavigatorStub(),
    onDeepLinkOpened: () -> Unit = { },
    settingsRegistry: SettingsRegistry,
) {
    val context = LocalContext.current

    // Uses the default ViewModel factory. The view models below take constructor arguments, so
    // each of them needs its own factory object.
    val userActionViewModel: UserActionViewModel = viewModel()
    // This call runs on every composition of this function, not just the first.
    context.lockOrientationToPortrait()

    // The dispatcher obtained here is shared by ActionHandler, SharingActionHandler,
    // ListenShareTarget and the PostList page-view effect. That way page views and shares are all
    // reported through it.
    val pageTrackingDispatcher = PageTrackingAnalyticsDispatcher.getInstance(analyticsDispatcher)

    // The state is remembered so it outlives recomposition. The view models' error callbacks and
    // the Scaffold's SnackbarHost all use this same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on navController, so a new navigator is built only when a different controller is
    // passed in.
    val navigator = remember(navController) {
        NextGenNavigator(navController)
    }

    // The factory runs only when the ViewModelStoreOwner has no PostViewModel yet. Later
    // compositions reuse that instance, so it keeps the appStore and snackbarHostState captured at
    // creation. Its callback turns a string resource id into text and suspends while the snackbar
    // is shown.
    val postViewModel: PostViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PostViewModel(
                appStore.postsStore,
                { snackbarHostState.showSnackbar(context.getString(it)) }
            ) as T
        }
    })

    // Like the other factories, this one runs only on first creation. The profile, user store,
    // feature manager and event hub store captured then stay with the instance.
    val currentUserViewModel: CurrentUserViewModel =
        viewModel(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CurrentUserViewModel(customerProfile, appStore.userStore, featureManager, appStore.eventHubStore) as T
            }
        })
    // Shares the same snackbar callback as PostViewModel, so errors from both view models appear
    // in the one SnackbarHost.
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


    // Delegated State, so every push or pop on the controller recomposes this function and
    // recomputes currentScreen.
    val navBackStackEntry by navController.currentBackStackEntryAsState()

    // Takes the text before the first slash as an enum name. For example, the route
    // "ViewStream/42" gives ForYouScreen.ViewStream. Before any destination exists, the entry is
    // null and the screen defaults to PostList. valueOf throws if that first segment is not a
    // ForYouScreen name.
    val currentScreen =
        ForYouScreen.valueOf(
            navBackStackEntry?.destination?.route?.split("/")?.get(0) ?: ForYouScreen.PostList.name
        )
    val userActionState by userActionViewModel.uiState.collectAsStateWithLifecycle()
    val liveStreamCarouselState by liveStreamCarouselViewModel.uiState.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, because ActionHandler and NavHost take the State
    // itself and read its latest value later. It reads false until the flow emits. Collection
    // continues while the lifecycle is at least CREATED, so it keeps running after the screen
    // stops.
    val isUserLoggedIn = customerProfile.isCustomerLoggedIn().collectAsStateWithLifecycle(
        initialValue = false,
        minActiveState = Lifecycle.State.CREATED
    )

    // Also passed as a State, and collected down to CREATED like the login flag.
    val currentUserState = currentUserViewModel.uiState.collectAsStateWithLifecycle(
        minActiveState = Lifecycle.State.CREATED
    )


    // This flag is read on each composition and passed into the remembered recommendation handler.
    val isRecommendationsEnabled =
        featureManager.isFeatureEnabled(IEFeature.Recommendations)

    val recommendationHandler =
        rememberRecommendationHandler(
            enabled = isRecommendationsEnabled,
            eventHubStore = appStore.eventHubStore,
            context = context,
            customerProfile = customerProfile
        )

    // Only recommendationHandler is a key. Every other argument keeps its value from the
    // composition that built this handler. For example, a navigator rebuilt for a new
    // navController reaches it only if the recommendation handler also changes.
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
            SharingActionHandler(
                deepLinkMapper,
            pageTrackingDispatcher,
            featureManager,
            recommendationHandler),
            bambuserNavigator,
            recommendationHandler,
        )
    }

    // Receives the unwrapped login value, so this composable recomposes whenever the flag flips.
    LoadProfileOnSignInChange(isUserLoggedIn.value, currentUserViewModel)

    // Each dialog stays composed while its flag in userActionState is true. Confirming goes
    // through actionHandler, and dismissing asks the view model to clear the flag.
    if (userActionState.signInAlertDialogVisible) {
        SignInAlertDialog(
            userActionState.userActionType,
            { actionHandler.handle(CommonUiAction.OpenAuthPage) },
            { userActionViewModel.dismissSignInDialog() })
    }

    if (userActionState.reportAlertDialogVisible) {
        // The dialog passes back the chosen report action, which goes straight to actionHandler.
        ReportAlertDialog(
            userActionState.reportAlertType, { actionHandler.handle(it) },
            { userActionViewModel.dismissReportDialog() })
    }

    if (userActionState.blockUserAlertDialogVisible) {
        // userToBlock is read from the state current at click time, for both the dialog label and
        // the block action.
        BlockUserAlertDialog(BlockUserAlertAction.User(userActionState.userToBlock), {
            actionHandler.handle(
                CommonUiAction.BlockUser(
                    userActionState.userToBlock
                )
            )
        }) { userActionViewModel.dismissBlockDialog() }
    }

    ScheduleNotificationsIfPermissionsAvailable(
        modifier,
        userActionState
    ) { userActionViewModel.dismissPermissionsRequestDialog() }

    // An Add action is copied with notificationTimeBeforeSeconds set to 20, whatever lead time it
    // carried. Any other value, including null, passes through unchanged.
    ProcessScheduleNotificationAction(
        liveStreamCarouselState.scheduleNotificationAction.let {
            if (it is ScheduleNotificationAction.Add) it.copy(
                notificationTimeBeforeSeconds = 20
            ) else it
        },
        countryCode = environment.countryCode,
        context
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("discoveryFeed")
    ) {
        // The content padding from the Scaffold is passed to NextGenNavHost, so destinations sit
        // inside the Scaffold's insets.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) })
        {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // The state is remembered inside the Surface content and starts at 0. It is handed
                // to the nav host, which can read and change it.
                val intState = remember { mutableIntStateOf(0) }
                // Every UI action raised inside the graph is routed to the one actionHandler built
                // above.
                NextGenNavHost(
                    navController,
                    Modifier.padding(it),
                    appStore,
                    { action -> actionHandler.handle(action) },
                    liveStreamCarouselViewModel,
                    isUserLoggedIn,
                    currentUserState,
                    currentUserViewModel,
                    featureManager,
                    false,
                    settingsRegistry,
                    intState
                )
            }
        }

        // Runs again only when deepLinkRoute changes value, and null does nothing. PostList is
        // kept on the stack, so the linked screen opens directly above the feed. onDeepLinkOpened
        // runs after navigation has been requested.
        LaunchedEffect(deepLinkRoute) {
            deepLinkRoute?.let {
                navController.popBackStack(ForYouScreen.PostList.name, inclusive = false)
                navController.navigateToDeepLink(it)
                onDeepLinkOpened()
            }

        }

        // Runs after each change of currentScreen. For example, ViewStream is in both lists, so
        // the nav bar and tabs are both hidden. WebView hides only the nav bar, and PostList shows
        // both.
        LaunchedEffect(currentScreen) {
            // hide bottom navigation bar for the listed screens.
            if (screensWithNoNavbar.contains(currentScreen)) {
                navBarVisibilityController.hideNavBar()
            } else {
                navBarVisibilityController.showNavBar()
            }

            // hide top navigation tabs for the listed screens.
            if (screensWithoutTabs.contains(currentScreen)) {
                tabVisibilityController.hideWatchPageTabs()
            } else {
                tabVisibilityController.showWatchPageTabs()
            }
        }

        // Given the shared page-tracking dispatcher so shares are reported through it.
        ListenShareTarget(pageTrackingDispatcher)

        val initialNicknameText = ""
        // rememberSaveable keeps typed text across configuration changes while the prompt is open
        // or closed.
        var nicknameText by rememberSaveable { mutableStateOf(initialNicknameText) }

        if (userActionState.nicknamePromptVisible) {
            // When a profile already exists, the prompt is still composed in this pass. It goes
            // away once the dismissed state recomposes.
            if (currentUserState.value.hasProfile) userActionViewModel.dismissSetNicknamePrompt()
            // Each keystroke stores the text and then validates it. The validation error and the
            // loading flag come back through currentUserState. zIndex 2 draws the prompt above the
            // Scaffold inside the Box.
            SetNicknamePrompt(
                nickname = nicknameText,
                onNicknameChange = {
                nicknameText =
                    it
                currentUserViewModel.validateNickname(nicknameText)
            },
                type = userActionState.nicknamePromptType,
                onSetNickname = { currentUserViewModel.updateDisplayName(it) },
                onDismiss = { userActionViewModel.dismissSetNicknamePrompt() },
                modifier = Modifier.zIndex(2f),
                exception = currentUserState.value.nicknameError,
                isLoading = currentUserState.value.isUpdatingProfile,
                onAction = {actionHandler.handle(it)}
            )
        }

        // This is a separate effect on the same key as the visibility effect. Each time PostList
        // becomes current, including a return from another screen, a ForYou page view is sent and
        // the recommendation preference is set to EXPLORING.
        LaunchedEffect(currentScreen) {
            if (currentScreen == ForYouScreen.PostList) {
                pageTrackingDispatcher.dispatch(PageView.ForYou)

                actionHandler.handle(
                    CommonUiAction.SetRecommendationPreference(
                        RecommendationPreference.EXPLORING
                    )
                )
            }
        }
    }
}
