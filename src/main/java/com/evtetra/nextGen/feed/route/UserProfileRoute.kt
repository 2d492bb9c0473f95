/*
 * Shows a user's profile with a feed of their posts. It connects a UserViewModel, analytics and
 * post actions. The view model comes from the current ViewModelStoreOwner through a factory that
 * builds it from the user id, the app store's user store, the shared database and the signed-in
 * user's id. A page view is sent whenever userId changes. Actions from the screen and from each
 * post card pass through one filter before reaching onAction.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.post.view.NextGenPostCard
import com.evtetra.integratedexperience.profile.view.UserProfileScreen
import com.evtetra.integratedexperience.profile.view.UserViewModel
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.nextGen.store.AppStore

@Composable
fun UserProfileRoute(
    userId: String,
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    featureManager: IEFeatureManager,
    showActions: Boolean
) {
    val context = LocalContext.current
    // With no key, viewModel returns the UserViewModel already held by the owner, so the factory
    // runs only once. Later changes to userId or the current user do not rebuild it.
    val viewModel = viewModel<UserViewModel>(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UserViewModel(
                    userId = userId,
                    store = appStore.userStore,
                    db = AppDatabase.getInstance(context),
                    currentUserId = currentUserState.value.currentUser?.userId
                ) as T
            }
        }
    )

    // Keyed on userId, so the page view is sent when the route enters composition and again only
    // when userId changes, not on every recomposition.
    LaunchedEffect(userId) {
        appStore.userStore.analyticsDispatcher.dispatch(PageView.UserProfile(userId))
    }

    val isTagFilteringFeatureEnabled = featureManager.isFeatureEnabled(IEFeature.TagFiltering)
    // ViewUserProfile actions are dropped here and never reach onAction; every other action is
    // forwarded unchanged.
    val handleOnAction = { action: UiAction ->
        if (action !is PostUiAction.ViewUserProfile) {
            onAction(action)
        }
    }

    // Post cards hide their header and tags and are compact when TagFiltering is on. They show the
    // action bar only if showActions is true. They receive isFeatureEnabled as a function so they
    // can check other flags themselves.
    UserProfileScreen(
        viewModel = viewModel,
        onAction = handleOnAction,
        skeletonCard = {},
        postCard = { post: Post ->
            NextGenPostCard(
                post = post,
                onAction = handleOnAction,
                showHeader = false,
                isCompact = isTagFilteringFeatureEnabled,
                isFeatureEnabled = featureManager::isFeatureEnabled,
                showTags = false,
                showActionBar = showActions
            )
        }
    )
}
