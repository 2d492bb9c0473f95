/*
 * Shows one user's profile: a UserViewModel built for userId feeds UserProfileScreen, which draws
 * each post with a PostCard. A profile page view is reported when the screen opens. Actions from
 * the screen and its cards pass through one shared filter before reaching onAction, and the login
 * state and tag-filtering flag shape each card.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.post.view.PostCard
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
    customerProfile: CustomerProfile,
    onAction: (action: UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    featureManager: IEFeatureManager,
) {
    val context = LocalContext.current
    // This factory runs only when the current ViewModelStoreOwner holds no UserViewModel yet.
    // userId and the current user's id are read once at that moment, so a model already in the
    // store is returned as is even if those values change later.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UserViewModel(
                userId,
                appStore.userStore,
                AppDatabase.getInstance(context),
                currentUserId = currentUserState.value.currentUser?.userId
            ) as T
        }
    }
    val model: UserViewModel = viewModel(factory = factory)
    // This starts as false and becomes true only once the login flow emits it, so like buttons
    // stay hidden until then. Collection pauses while the lifecycle is below STARTED.
    val isCustomerLoggedIn = customerProfile.isCustomerLoggedIn().collectAsStateWithLifecycle(false)

    // The effect is keyed on userId, so the page view is dispatched on entering composition and
    // again whenever userId changes, not on every recomposition.
    LaunchedEffect(userId) {
        appStore.userStore.analyticsDispatcher
            .dispatch(PageView.UserProfile(userId))
    }

    val isTaggingFiltersEnabled = featureManager.isFeatureEnabled(IEFeature.TagFiltering)
    val customerLoggedIn = isCustomerLoggedIn.value
    // The screen and every PostCard share this filter: it swallows ViewUserProfile and passes any
    // other action to onAction unchanged.
    val onProfileAction: (UiAction) -> Unit = { action ->
        if (action is PostUiAction.ViewUserProfile) {
            // profile navigation is ignored on this screen
        } else {
            onAction(action)
        }
    }

    // Cards never show a header or expand, and they use the compact layout only while tag
    // filtering is enabled.
    UserProfileScreen(
        viewModel = model,
        onAction = onProfileAction,
        skeletonCard = {},
        postCard = { post ->
            PostCard(
                post,
                onAction = onProfileAction,
                showHeader = false,
                showLikeButton = customerLoggedIn,
                isCompact = isTaggingFiltersEnabled,
                isExpanded = false
            )
        }
    )
}
