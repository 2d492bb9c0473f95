/*
 * Hosts the post feed as an embedded ThumbableFeed. A PostListViewModel is built from the
 * AppStore's posts and event hub stores, the local database and the current user, and its paged
 * posts become lazy paging items for the feed. The Recommendations flag is read twice, once to
 * build the view model and once to pick which posts flow is collected.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.post.view.postList.PostListViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.video.vod.ThumbableFeed
import kotlinx.collections.immutable.persistentListOf

@Composable
fun EmbeddedThumbableFeedRoute(
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    liveStreamCarouselViewModel: LiveStreamCarouselViewModel,
    currentUserState: State<CurrentUserUiState>,
    isFeatureEnabled: (IEFeature) -> Boolean,
    isVisible: Boolean,
    settingsRegistry: SettingsRegistry,
    refreshTrigger: State<Int>
) {
    val context = LocalContext.current
    val currentUser = currentUserState.value.currentUser

    // viewModel() calls this factory only when the owner holds no PostListViewModel yet, so
    // currentUserId and the recommendation preference come from the first composition, and later
    // changes to the user or the flag do not reach an existing instance.
    val viewModel: PostListViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the factory ignores modelClass and returns a
                // PostListViewModel as T.
                @Suppress("UNCHECKED_CAST")
                return PostListViewModel(
                    postsStore = appStore.postsStore,
                    eventHubStore = appStore.eventHubStore,
                    db = AppDatabase.getInstance(context),
                    currentUserId = currentUser?.userId,
                    recommendationPreference = if (isFeatureEnabled(IEFeature.Recommendations)) {
                        // With Recommendations on, the view model gets EXPLORING; otherwise its
                        // preference is null.
                        RecommendationPreference.EXPLORING
                    } else {
                        null
                    }
                ) as T
            }
        }
    )

    // Uses the same flag check as the factory, collecting recommendedPosts when Recommendations is
    // on and posts otherwise.
    val posts = if (isFeatureEnabled(IEFeature.Recommendations)) {
        viewModel.recommendedPosts
    } else {
        viewModel.posts
    }.collectAsLazyPagingItems()

    val tags by viewModel.tags.collectAsStateWithLifecycle(initialValue = persistentListOf())

    // The refresh button is enabled only while isVisible is true, and its click does not reload
    // the feed: it sends an OpenWebview action for the feedback survey URL from settingsRegistry,
    // with Page.WatchPostVideo and the localized feedback title. Search clicks send
    // OpenNextGenSearchPage, and other feed actions go straight to onAction.
    ThumbableFeed(
        feedKey = "feed",
        lazyPostsList = posts,
        appStore.postsStore.analyticsDispatcher::dispatch,
        false,
        onAction = onAction,
        environmentDto = appStore.postsStore.environmentDto,
        onNavigateUp = { CommonUiAction.NavigateUp("ThumbableFeed") },
        onUserClick = { user -> PostUiAction.ViewUserProfile(user) },
        onEnterPictureInPicture = {
        },
        showPlayerControls = false,
        isFeatureEnabled = isFeatureEnabled,
        isRefreshEnabled = isVisible,
        onRefreshClick = {
            onAction(CommonUiAction.OpenWebview(
                settingsRegistry.getString("nextgen-feedback-survey-url") ?: "",
                Page.WatchPostVideo,
                context.getString(R.string.feedback)
            ))
        },
        refreshTrigger = refreshTrigger,
        onClickSearch = {
            onAction(CommonUiAction.OpenNextGenSearchPage)
        }
    )
}
