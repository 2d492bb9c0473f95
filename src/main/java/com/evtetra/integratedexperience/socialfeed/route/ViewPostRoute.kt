/*
 * Shows the detail screen for one post. It logs a page-view event for the post id and builds three
 * view models for that post, each through its own inline factory. It then hands them, with feature
 * flags and the signed-in user's data, to PostDetailsScreen. Events the screen emits go through
 * the same analytics dispatcher as the page view.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.post.view.comment.CommentListViewModel
import com.evtetra.integratedexperience.post.view.comment.CommentViewModel
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsScreen
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.nextGen.store.AppStore

@Composable
fun ViewPostRoute(
    showNavigation: Boolean,
    postId: String,
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    fromDeepLink: Boolean,
    featureManager: IEFeatureManager,
) {
    val analyticsDispatcher = appStore.postsStore.analyticsDispatcher

    // The effect is keyed on postId, so the page view is dispatched on first composition and again
    // only when postId changes, not on every recomposition.
    LaunchedEffect(postId) {
        analyticsDispatcher.dispatch(PageView.ExpertsPost(postId, fromDeepLink))
    }

    val context = LocalContext.current
    // viewModel runs the factory only when the current ViewModelStoreOwner holds no
    // PostDetailsViewModel yet; otherwise it returns the stored instance, and this factory is not
    // used.
    val postDetailsViewModel = viewModel<PostDetailsViewModel>(
        factory = object : ViewModelProvider.Factory {
            // The unchecked cast holds because this factory is handed only to the viewModel call
            // for PostDetailsViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostDetailsViewModel(
                    postId = postId,
                    store = appStore.postsStore,
                    db = AppDatabase.getInstance(context),
                ) as T
        },
    )
    // The comment list also gets the user store, unlike the other two view models.
    val commentListViewModel = viewModel<CommentListViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CommentListViewModel(
                    postId = postId,
                    store = appStore.postsStore,
                    db = AppDatabase.getInstance(context),
                    userStore = appStore.userStore,
                ) as T
        },
    )
    // The comment view model needs only the post id and the posts store, with no database.
    val commentViewModel = viewModel<CommentViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CommentViewModel(
                    postId = postId,
                    store = appStore.postsStore,
                ) as T
        },
    )

    // Reading both State values here makes this route recompose with fresh user data whenever
    // sign-in or user details change.
    PostDetailsScreen(
        postDetailsViewModel = postDetailsViewModel,
        commentListViewModel = commentListViewModel,
        commentViewModel = commentViewModel,
        onAction = onAction,
        onSendAnalyticsEvent = analyticsDispatcher::dispatch,
        onOpenUrl = { url, isExternal -> onAction(CommonUiAction.OpenUrl(url, isExternal)) },
        isImageFullScreen = featureManager.isFeatureEnabled(IEFeature.RichText),
        scrollToComments = showNavigation,
        currentUserData = currentUserState.value.toCurrentUserData(userSignedInState.value),
        shouldBeOverlaid = featureManager.isFeatureEnabled(IEFeature.TagFiltering),
    )
}
