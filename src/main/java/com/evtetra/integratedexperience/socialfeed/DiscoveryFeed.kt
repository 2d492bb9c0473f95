package com.evtetra.integratedexperience.socialfeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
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
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertAction
import com.evtetra.integratedexperience.ui.common.dialogs.BlockUserAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertDialog
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.common.ActionHandler
import com.evtetra.nextGen.common.LoadProfileOnSignInChange
import com.evtetra.nextGen.common.extensions.navigateToDeepLink
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * The Discovery feed screen: a top bar with the screen title and the signed-in user's picture over
 * the Discovery nav host. Every action a route raises goes through one ActionHandler (navigation
 * inside the feed, product pages, sharing with generateLink, sign-in and report dialogs). A path
 * such as "ViewPost/42" opens that route on top of the post list; leaving the post list calls
 * navigateBack.
 */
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
    modifier: Modifier = Modifier,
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

    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(TestTag.DiscoveryFeed)
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                val currentUser = currentUserState.value.currentUser
                PostListTopBar(
                    title = titleText,
                    user = currentUser,
                    onProfilePictureClick = {
                        currentUser?.let { actionHandler.handle(PostUiAction.ViewUserProfile(it.userId)) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                DiscoveryNavHost(
                    navController = navController,
                    modifier = Modifier.padding(it),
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

        // A path opens its route over the post list, once for each new path; null opens nothing.
        LaunchedEffect(path) {
            path?.let {
                navController.popBackStack(DiscoveryScreen.PostList.name, inclusive = false)
                navController.navigateToDeepLink(it)
            }
        }
    }
}
