/*
 * Builds a feed screen that hosts NextGenNavHost inside a Scaffold with a shared snackbar, and
 * sends every UI action from the nav host, dialogs and nickname prompt to one ActionHandler. The
 * post, current-user and live-stream view models are created through inline factories from the
 * AppStore's stores, and ActionHandler is built from them. The current screen is worked out from
 * the back-stack route, and effects keyed on it toggle the nav bar and tab visibility and record
 * page views. A non-empty deepLinkRoute pops the top entry, navigates to the link, then calls
 * onDeepLinkOpened. Flags in UserActionViewModel's uiState decide which alert dialogs and prompts
 * are shown.
 */
package com.evtetra.nextGen.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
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
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.common.ActionHandler
import com.evtetra.nextGen.common.LoadProfileOnSignInChange
import com.evtetra.nextGen.common.extensions.navigateToDeepLink
import com.evtetra.nextGen.common.sharing.ListenShareTarget
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.recommendation.rememberRecommendationHandler
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * getDeepLinkRoute defaults to a lambda that returns an empty string for any DeepLinkDTO, and it
 * is used only by SharingActionHandler; refreshTrigger is passed unchanged to the nav host as
 * thumbableFeedRefreshTrigger.
 */
@Composable
fun DefaultThumbableFeed(
    deepLinkRoute: String?,
    modifier: Modifier = Modifier,
    customerProfile : CustomerProfile,
    pdpNavigator : PdpNavigator,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    tabVisibilityController: NextGenTabVisibilityController = NextGenTabVisibilityControllerStub(),
    navBarVisibilityController: IENavBarVisibilityController = IENavBarVisibilityControllerStub(),
    environmentDTO: IEEnvironmentDTO = IEEnvironmentDTO(),
    appStore: AppStore = AppStoreImplFactory.create(LocalContext.current, customerProfile, environmentDTO, analyticsDispatcher),
    navController: NavHostController = rememberNavController(),
    getDeepLinkRoute: (DeepLinkDTO) -> String = { "" },
    onDeepLinkOpened: () -> Unit = {},
    settingsRegistry: SettingsRegistry,
    refreshTrigger: State<Int>
) {
    // Uses the default factory, scoped to the nearest ViewModelStoreOwner; its uiState flags drive
    // the sign-in, report, block and nickname UI below.
    val userActionViewModel: UserActionViewModel = viewModel()

    val context = LocalContext.current
    // Called in the composable body rather than in an effect, so it runs again on every
    // recomposition.
    context.lockOrientationToPortrait()
    // ActionHandler, SharingActionHandler, ListenShareTarget and the page-view effect all receive
    // this tracking dispatcher, never the raw analyticsDispatcher.
    val trackingDispatcher = PageTrackingAnalyticsDispatcher.getInstance(analyticsDispatcher)
    // Remembered so the post and live-stream view models' snackbar lambdas and the Scaffold's
    // SnackbarHost share one host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on navController, so a new navigator is built only when a different controller
    // instance is passed in.
    val nextGenNavigator = remember(navController) {
        NextGenNavigator(navController)
    }

    // viewModel() calls this factory only when no PostViewModel exists yet for the owner, so the
    // appStore and snackbar lambda captured on that first call stay in use even if later
    // compositions pass different values.
    val postViewModel: PostViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostViewModel(
                    store = appStore.postsStore,
                    onShowSnackbar = { messageRes -> snackbarHostState.showSnackbar(context.getString(messageRes)) }
                ) as T
        }
    )

    val userViewModel: CurrentUserViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CurrentUserViewModel(
                    customerProfile = customerProfile,
                    store = appStore.userStore,
                    featureManager = featureManager,
                    eventHubStore = appStore.eventHubStore
                ) as T
        }
    )

    // Built with pubnub turned off and the database from AppDatabase.getInstance(context); like
    // the other factories, it runs only once per owner.
    val liveStreamViewModel: LiveStreamCarouselViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LiveStreamCarouselViewModel(
                    store = appStore.liveStreamStore,
                    appDatabase = AppDatabase.getInstance(context),
                    usesPubNub = false,
                    onShowSnackbar = { messageRes -> snackbarHostState.showSnackbar(context.getString(messageRes)) })
                        as T
        }
    )

    // Delegated state, so this composable recomposes when the destination changes. currentScreen
    // takes the route's first "/" segment, so a route like "PostList/42" gives PostList. A null
    // entry or route falls back to EmbeddedThumbableFeed, and a segment that names no ForYouScreen
    // constant makes valueOf throw IllegalArgumentException.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()

    // The screen is the first segment of the current route
    val currentScreen = ForYouScreen.valueOf(
        currentBackStackEntry
            ?.destination
            ?.route
            ?.split("/")
            ?.get(0)
            ?: "EmbeddedThumbableFeed"
    )

    // Lifecycle-aware collection of the flags that gate the dialogs and the nickname prompt.
    val uiState by userActionViewModel.uiState.collectAsStateWithLifecycle()

    // Starts as false until the flow emits, and keeps collecting while the lifecycle is at least
    // CREATED, so values also update while the screen is stopped in the background.
    val isLoggedIn = customerProfile.isCustomerLoggedIn()
        .collectAsStateWithLifecycle(false, minActiveState = Lifecycle.State.CREATED)
    val currentUserUiState = userViewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.CREATED)

    // The Recommendations feature flag is read during composition and passed to the handler
    // factory together with the event hub store.
    val recommendationHandler = rememberRecommendationHandler(
        featureManager.isFeatureEnabled(IEFeature.Recommendations),
        appStore.eventHubStore,
        context,
        customerProfile
    )

    // Remembered only on recommendationHandler, so the appStore, navigator, view models and
    // controllers captured here stay fixed until that handler changes. Sign-in and current-user
    // data are passed as State objects, not values, so the handler reads their latest values when
    // it handles an action.
    val actionHandler = remember(recommendationHandler) {
        ActionHandler(
            appStore = appStore,
            context = context,
            navigator = nextGenNavigator,
            pdpNavigator = pdpNavigator,
            postViewModel = postViewModel,
            liveStreamCarouselViewModel = liveStreamViewModel,
            userActionViewModel = userActionViewModel,
            currentUserViewModel = userViewModel,
            analyticsDispatcher = trackingDispatcher,
            userSignedInState = isLoggedIn,
            currentUserState = currentUserUiState,
            customerProfile = customerProfile,
            navBarVisibilityController = navBarVisibilityController,
            sharingActionHandler = SharingActionHandler(
                generateDeepLink = getDeepLinkRoute,
                analyticsDispatcher = trackingDispatcher,
                featureManager = featureManager,
                recommendationHandler = recommendationHandler
            ),
            recommendationHandler = recommendationHandler
        )
    }

    // Hands the current sign-in value and the user view model to LoadProfileOnSignInChange on each
    // composition.
    LoadProfileOnSignInChange(isLoggedIn.value, userViewModel)

    // Each dialog is composed only while its flag is set; dismissal clears the flag through a
    // UserActionViewModel method, which removes the dialog on the next recomposition.
    if (uiState.signInAlertDialogVisible) {
        SignInAlertDialog(
            type = uiState.userActionType,
            onSignIn = { actionHandler.handle(CommonUiAction.OpenAuthPage) },
            onDismiss = userActionViewModel::dismissSignInDialog
        )
    }

    // Report choices go straight to the shared action handler.
    if (uiState.reportAlertDialogVisible) {
        ReportAlertDialog(
            uiState.reportAlertType,
            actionHandler::handle,
            userActionViewModel::dismissReportDialog
        )
    }

    // The block lambda captures uiState from this composition and sends that same userToBlock that
    // the dialog shows.
    if (uiState.blockUserAlertDialogVisible) {
        BlockUserAlertDialog(
            type = BlockUserAlertAction.User(uiState.userToBlock),
            onBlockUser = { actionHandler.handle(CommonUiAction.BlockUser(uiState.userToBlock)) },
            onDismiss = userActionViewModel::dismissBlockDialog
        )
    }

    // The test tag lets UI tests find the whole feed container.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("discoveryFeed"),
        contentAlignment = Alignment.TopStart
    ) {
        // The top bar is empty, and innerPadding from the Scaffold is applied only to the nav
        // host, so its content is inset from Scaffold slots such as the snackbar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {},
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { innerPadding ->

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // isLoggedIn and false are passed by position, so they bind to the parameters at
                // those positions in NextGenNavHost's signature; keep them in place if its
                // parameters are reordered.
                NextGenNavHost(
                    navController = navController,
                    modifier = Modifier.padding(innerPadding),
                    appStore = appStore,
                    onAction = actionHandler::handle,
                    liveStreamCarouselViewModel = liveStreamViewModel,
                    isLoggedIn,
                    currentUserState = currentUserUiState,
                    currentUserViewModel = userViewModel,
                    featureManager = featureManager,
                    false,
                    settingsRegistry = settingsRegistry,
                    thumbableFeedRefreshTrigger = refreshTrigger,
                )
            }
        }
    }

    // Runs again only when deepLinkRoute changes, and null or empty routes are ignored. Popping
    // first removes the current top entry so the deep-link destination takes its place instead of
    // stacking on top. onDeepLinkOpened is called after navigation so the caller can react to the
    // route being used.
    LaunchedEffect(deepLinkRoute) {
        if (!deepLinkRoute.isNullOrEmpty()) {
            navController.popBackStack()
            navController.navigateToDeepLink(deepLinkRoute)
            onDeepLinkOpened()
        }
    }

    // Runs on each screen change. The nav bar and the tabs are decided by separate sets, so a
    // screen may hide one and show the other.
    LaunchedEffect(currentScreen) {
        if (currentScreen in screensWithNoNavbar) {
            navBarVisibilityController.hideNavBar()

        } else {
            navBarVisibilityController.showNavBar()

        }

        if (currentScreen in screensWithoutTabs) {
            tabVisibilityController.hideWatchPageTabs()
        } else {
            tabVisibilityController.showWatchPageTabs()
        }
    }

    // Given the tracking dispatcher shared with the action handler.
    ListenShareTarget(
        trackingDispatcher
    )

    // Starts empty and is saveable, so text typed into the nickname prompt survives configuration
    // changes.
    val nameState = rememberSaveable { mutableStateOf("") }

    if (uiState.nicknamePromptVisible) {
        // The dismiss call does not skip the prompt below, so a user who already has a profile
        // still gets it composed in this pass; it goes away once the updated uiState recomposes.
        if (currentUserUiState.value.hasProfile) {
            userActionViewModel.dismissSetNicknamePrompt()
        }
        // Each edit stores the text and then validates it, and the result comes back through
        // nicknameError. zIndex 2 draws the prompt above siblings that keep the default zero.
        SetNicknamePrompt(
            nickname = nameState.value,
            onNicknameChange = { text ->
                nameState.value = text
                userViewModel.validateNickname(nameState.value)
            },
            type = uiState.nicknamePromptType,
            onSetNickname = userViewModel::updateDisplayName,
            onDismiss = userActionViewModel::dismissSetNicknamePrompt,
            modifier = Modifier.zIndex(2f),
            exception = currentUserUiState.value.nicknameError,
            isLoading = currentUserUiState.value.isUpdatingProfile,
            onAction = actionHandler::handle
        )
    }


    // Fires when the screen changes to PostList or EmbeddedThumbableFeed, including a move between
    // those two. It records a ForYou page view and sets the recommendation preference to
    // EXPLORING; staying on the same screen does not fire it again.
    LaunchedEffect(currentScreen) {
        if (currentScreen == ForYouScreen.PostList || currentScreen == ForYouScreen.EmbeddedThumbableFeed) {
            trackingDispatcher.dispatch(PageView.ForYou)
            actionHandler.handle(
                CommonUiAction.SetRecommendationPreference(RecommendationPreference.EXPLORING)
            )
        }
    }
}
