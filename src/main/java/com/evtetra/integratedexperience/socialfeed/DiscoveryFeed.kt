package com.evtetra.integratedexperience.socialfeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.evtetra.integratedexperience.core.analytics.PageTrackingAnalyticsDispatcher
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController
import com.evtetra.integratedexperience.integration.PdpNavigator
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.post.view.PostListTopBar
import com.evtetra.integratedexperience.post.view.PostViewModel
import com.evtetra.integratedexperience.socialfeed.test.TestTag
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertAction
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.ui.user.SetNicknamePrompt
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.common.ActionHandler
import com.evtetra.nextGen.common.LoadProfileOnSignInChange
import com.evtetra.nextGen.common.ProcessScheduleNotificationAction
import com.evtetra.nextGen.common.ScheduleNotificationsIfPermissionsAvailable
import com.evtetra.nextGen.common.extensions.navigateToDeepLink
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * The Discovery feed: the [DiscoveryNavHost] routes with the view models, dialogs and action
 * handling they share. [path] is a route (for example "ViewPost/42") opened on top of the feed
 * when it changes; null keeps the feed's current screen. The feed's title bar shows the signed-in
 * user's picture, which opens their own profile; the nickname prompt (an action that needs a
 * nickname asks for one) saves the signed-in user's nickname.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryFeed(
    customerProfile: CustomerProfile,
    titleText: String,
    navigateBack: () -> Unit,
    path: String?,
    pdpNavigator: PdpNavigator,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    navBarVisibilityController: IENavBarVisibilityController,
    environmentDTO: IEEnvironmentDTO,
    generateLink: (DeepLinkDTO) -> String,
    appStore: AppStore = AppStoreImplFactory.create(
        LocalContext.current,
        customerProfile,
        environmentDTO,
        analyticsDispatcher
    ),
    navController: NavHostController = rememberNavController(),
) {
    val context = LocalContext.current
    val userActionViewModel: UserActionViewModel = viewModel()
    val pageTrackingDispatcher = PageTrackingAnalyticsDispatcher.getInstance(analyticsDispatcher)
    val snackbarHostState = remember { SnackbarHostState() }
    val navigator = remember(navController) { IENavigatorImpl(navController) }

    val postViewModel: PostViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PostViewModel(appStore.postsStore, { snackbarHostState.showSnackbar(context.getString(it)) }) as T
    })
    val currentUserViewModel: CurrentUserViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CurrentUserViewModel(customerProfile, appStore.userStore, featureManager, appStore.eventHubStore) as T
    })
    val liveStreamCarouselViewModel: LiveStreamCarouselViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LiveStreamCarouselViewModel(
                appStore.liveStreamStore,
                AppDatabase.getInstance(context),
                false,
                { snackbarHostState.showSnackbar(context.getString(it)) }
            ) as T
    })

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // The first route segment names the screen; before any entry exists the feed is on PostList.
    val currentScreen = navBackStackEntry?.destination?.route?.split("/", "?")?.get(0)
        ?: DiscoveryScreen.PostList.name
    val userActionState by userActionViewModel.uiState.collectAsStateWithLifecycle()
    val liveStreamCarouselState by liveStreamCarouselViewModel.uiState.collectAsStateWithLifecycle()
    val isUserLoggedIn = customerProfile.isCustomerLoggedIn().collectAsStateWithLifecycle(
        initialValue = false,
        minActiveState = Lifecycle.State.CREATED
    )
    val currentUserState = currentUserViewModel.uiState.collectAsStateWithLifecycle(
        minActiveState = Lifecycle.State.CREATED
    )

    val actionHandler = remember(navigator) {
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
            SharingActionHandler(generateLink, pageTrackingDispatcher, featureManager),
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
    if (userActionState.blockUserAlertDialogVisible) {
        BlockUserAlertDialog(BlockUserAlertAction.User(userActionState.userToBlock), {
            actionHandler.handle(CommonUiAction.BlockUser(userActionState.userToBlock))
        }) { userActionViewModel.dismissBlockDialog() }
    }
    ScheduleNotificationsIfPermissionsAvailable(Modifier, userActionState) {
        userActionViewModel.dismissPermissionsRequestDialog()
    }
    ProcessScheduleNotificationAction(
        liveStreamCarouselState.scheduleNotificationAction,
        environmentDTO.countryCode,
        context
    )

    Box(modifier = Modifier.fillMaxSize().testTag(TestTag.DiscoveryFeed)) {
        // The feed's bar (its title, the back arrow that leaves it) shows on the feed, and a plain back arrow on the
        // search, which draws none; the other routes (a post, a profile, a tag, a stream) draw their own.
        val onFeed = currentScreen == DiscoveryScreen.PostList.name
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                if (onFeed || currentScreen == DiscoveryScreen.AssistantSearch.name) {
                    val currentUser = currentUserState.value.currentUser
                    TopAppBar(
                        title = {
                            if (onFeed) PostListTopBar(
                                title = titleText,
                                user = currentUser,
                                onProfilePictureClick = {
                                    currentUser?.let { actionHandler.handle(PostUiAction.ViewUserProfile(it.userId)) }
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        },
                        modifier = Modifier.testTag(TestTag.DiscoveryFeedTopBar),
                        navigationIcon = {
                            if (onFeed) TopAppBarBackButton(onClickNavigateUp = navigateBack)
                            else TopAppBarBackButton(onAction = { actionHandler.handle(it) })
                        },
                    )
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
        ) { padding ->
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                DiscoveryNavHost(
                    navController = navController,
                    modifier = Modifier.padding(padding),
                    appStore = appStore,
                    onBackButtonClicked = navigateBack,
                    onAction = { action -> actionHandler.handle(action) },
                    liveStreamCarouselViewModel = liveStreamCarouselViewModel,
                    userSignedInState = isUserLoggedIn,
                    currentUserState = currentUserState,
                    customerProfile = customerProfile,
                    currentUserViewModel = currentUserViewModel,
                    featureManager = featureManager,
                    isQvcTab = false,
                )
            }
        }

        // Typed text survives configuration changes; the prompt closes once the user has a profile.
        var nicknameText by rememberSaveable { mutableStateOf("") }
        if (userActionState.nicknamePromptVisible) {
            if (currentUserState.value.hasProfile) userActionViewModel.dismissSetNicknamePrompt()
            SetNicknamePrompt(
                nickname = nicknameText,
                onNicknameChange = {
                    nicknameText = it
                    currentUserViewModel.validateNickname(nicknameText)
                },
                type = userActionState.nicknamePromptType,
                onSetNickname = { currentUserViewModel.updateDisplayName(it) },
                onDismiss = { userActionViewModel.dismissSetNicknamePrompt() },
                modifier = Modifier.zIndex(2f),
                exception = currentUserState.value.nicknameError,
                isLoading = currentUserState.value.isUpdatingProfile,
                onAction = { actionHandler.handle(it) }
            )
        }

        // A new path is opened on top of the feed, cutting the stack back to PostList first.
        LaunchedEffect(path) {
            path?.let {
                navController.popBackStack(DiscoveryScreen.PostList.name, inclusive = false)
                navController.navigateToDeepLink(it)
            }
        }

        // The bottom bar is hidden while a stream plays, and shown on every other screen.
        LaunchedEffect(currentScreen) {
            if (currentScreen == DiscoveryScreen.ViewStream.name) {
                navBarVisibilityController.hideNavBar()
            } else {
                navBarVisibilityController.showNavBar()
            }
        }
    }
}
