/*
 * Builds the post feed screen by combining a PostListViewModel, a caller-owned live stream
 * carousel view model and feature flags into one NextGenPostList. PostListViewModel supplies the
 * paged posts and the tag list. It is built by a factory that takes its stores from appStore and
 * opens the database for the current context. While the route is in composition, it keeps the
 * carousel polling and subscribed to status updates. Taps, chip clicks and search clicks are not
 * handled here; they are sent to onAction as CommonUiAction values.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.post.view.NextGenPostCard
import com.evtetra.integratedexperience.post.view.postList.NextGenFilterHeader
import com.evtetra.integratedexperience.post.view.postList.NextGenPostList
import com.evtetra.integratedexperience.post.view.postList.PostListViewModel
import com.evtetra.integratedexperience.profile.view.UserProfileGreetingHeader
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselConfig
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.view.LiveStreamCarouselHeader
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.view.NextGenSearchBar
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.persistentListOf

/**
 * showGreeting controls two things: whether the greeting header is drawn and whether each post
 * card shows its action bar.
 */
@Composable
fun PostListRoute(
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    liveStreamCarouselViewModel: LiveStreamCarouselViewModel,
    currentUserState: State<CurrentUserUiState>,
    isFeatureEnabled: (IEFeature) -> Boolean,
    showGreeting: Boolean
) {
    val context = LocalContext.current
    // Reading currentUserState.value during composition subscribes this function to that state, so
    // a new user causes recomposition; when no user is set, currentUserId is null.
    val currentUser = currentUserState.value.currentUser
    val currentUserId = currentUser?.userId
    // viewModel() calls this factory only when no PostListViewModel is stored yet for the current
    // owner. Later recompositions get the stored instance back, so a changed currentUserId or
    // Recommendations flag does not reach a view model that already exists.
    val postListViewModel = viewModel<PostListViewModel>(
        factory = object : ViewModelProvider.Factory {
            // The cast is needed because create is generic over T, while this factory always
            // builds a PostListViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val postsStore = appStore.postsStore
                val eventHubStore = appStore.eventHubStore
                val db = AppDatabase.getInstance(context)
                // recommendationPreference is EXPLORING when the Recommendations feature is on,
                // and null otherwise.
                return PostListViewModel(
                    postsStore = postsStore,
                    eventHubStore = eventHubStore,
                    db = db,
                    currentUserId = currentUserId,
                    recommendationPreference = if (isFeatureEnabled(IEFeature.Recommendations)) RecommendationPreference.EXPLORING else null,
                    null
                ) as T
            }
        }
    )

    // Keyed on Unit, so polling and the status subscription start once each time the route enters
    // composition. onDispose pairs each start with its stop, so the carousel does not keep polling
    // after the route leaves.
    DisposableEffect(Unit) {
        liveStreamCarouselViewModel.startPolling()
        liveStreamCarouselViewModel.subscribeToLiveStreamsStatusUpdates()

        onDispose {
            liveStreamCarouselViewModel.stopPolling()
            liveStreamCarouselViewModel.unsubscribeFromViewerCounts()
        }
    }

    // Runs once per entry into composition and sends the EXPLORING preference out through
    // onAction.
    LaunchedEffect(Unit) {
        onAction(CommonUiAction.SetRecommendationPreference(RecommendationPreference.EXPLORING))
    }

    // The Recommendations flag picks which paged flow is collected. If the flag's result changes
    // between recompositions, the other flow is collected instead.
    val posts = (if (isFeatureEnabled(IEFeature.Recommendations)) {
        postListViewModel.recommendedPosts
    } else {
        postListViewModel.posts
    }).collectAsLazyPagingItems()

    // Holds an empty persistent list until the first tag emission arrives. Collection pauses while
    // the lifecycle is below STARTED.
    val tags by postListViewModel.tags.collectAsStateWithLifecycle(persistentListOf())

    // These flags are read on each composition and captured by the slot lambdas passed to
    // NextGenPostList below.
    val tagFilteringEnabled = isFeatureEnabled(IEFeature.TagFiltering)
    val userProfileEnabled = isFeatureEnabled(IEFeature.UserProfile)
    val enableVideoAutoPlay = isFeatureEnabled(IEFeature.VideoAutoPlay)

    // The sticky header appears only when tag filtering is on, and the skeleton card is
    // NextGenLoadingIndicator. Pull-to-refresh calls the carousel's refresh and then fetchTags.
    NextGenPostList(
        lazyPostsList = posts,
        header = {
            if (showGreeting) {
                // The greeting gets the user only when the UserProfile feature is enabled;
                // otherwise it receives null.
                UserProfileGreetingHeader(
                    user = if (userProfileEnabled) currentUser else null,
                    modifier = Modifier
                        .padding(horizontal = Spacing.small, vertical = Spacing.xsmall)
                        .background(Color.White),
                    onClick = {},
                    enabled = false
                )
            }
        },
        footer = {
            LiveStreamCarouselHeader(
                viewModel = liveStreamCarouselViewModel,
                onLiveStreamClick = { liveStream, position ->
                    onAction(
                        CommonUiAction.OpenStream(
                            streamId = liveStream.id,
                            streamTitle = liveStream.title
                        )
                    )
                },
                onNotifyButtonClick = onAction,
                liveStreamCarouselConfig = LiveStreamCarouselConfig(
                    false,
                    hideViewerCount = true,
                    hideTitle = userProfileEnabled,
                )
            )
        },
        stickyHeader = {
            if (tagFilteringEnabled) {
                // A chip click sends OpenFilteredPosts with the clicked tag and Header as the
                // filter source, so analytics can tell this entry point apart from others.
                NextGenFilterHeader(
                    tags = tags,
                    onChipClick = {
                        onAction(CommonUiAction.OpenFilteredPosts(it, UserAction.SelectPostFilter.FilterSource.Header))
                    }
                )
            }
        },
        onRefresh = {
            liveStreamCarouselViewModel.refresh()
            postListViewModel.fetchTags()
        },
        hasVideoPlayer = tagFilteringEnabled,
        isPaging = enableVideoAutoPlay,
        skeletonCard = { NextGenLoadingIndicator() },
        bottomStickyHeader = {
            if (isFeatureEnabled(IEFeature.NextGenSearch)) {
                // Shown only when the NextGenSearch feature is on. The bar's height is fixed at 36
                // dp, and pressing its button sends OpenNextGenSearchPage.
                NextGenSearchBar(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = Spacing.medium, vertical = Spacing.small)
                        .height(36.dp),
                    buttonEnabled = true,
                    focused = false,
                    onClickButton = { onAction(CommonUiAction.OpenNextGenSearchPage) }
                )
            }
        },
        postCard = { post, player ->
            NextGenPostCard(
                post = post,
                onAction = onAction,
                isCompact = tagFilteringEnabled,
                isFeatureEnabled = isFeatureEnabled,
                showTags = enableVideoAutoPlay,
                player = player,
                showActionBar = showGreeting
            )
        }
    )
}
