/*
 * Shows the main post feed with a live-stream carousel above it and, when tag filtering is on, a
 * sticky row of tag chips. Posts and tags come from a PostListViewModel that is created once for
 * each recommendation preference and reused on recomposition. The carousel's polling and status
 * subscription run only while this route is in composition. Pull-to-refresh reloads the carousel
 * and the tags. Tapping a chip becomes an OpenFilteredPosts action with the Header source, and
 * feature flags decide whether search, the sticky header, compact cards and expanded cards are
 * shown.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.R
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.post.view.PostCard
import com.evtetra.integratedexperience.post.view.postList.IEFilterHeader
import com.evtetra.integratedexperience.post.view.postList.PostList
import com.evtetra.integratedexperience.post.view.postList.PostListViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.IntegratedExperienceText
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselConfig
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.view.LiveStreamCarouselHeader
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.AppStore
import kotlinx.collections.immutable.persistentListOf

/**
 * Sign-in and user state arrive as State holders, and their values are read during composition, so
 * a change to either recomposes this route and its cards.
 */
@Composable
fun PostListRoute(
    appStore: AppStore,
    onBackButtonClicked: () -> Unit,
    onAction: (UiAction) -> Unit,
    liveStreamCarouselViewModel: LiveStreamCarouselViewModel,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    featureManager: IEFeatureManager,
    recommendationPreference: RecommendationPreference? = null
) {
    val context = LocalContext.current
    // This ID is captured by the factory, and the factory runs only when no ViewModel exists yet
    // for the key. A later change of user does not reach a ViewModel that already exists.
    val currentUserId = currentUserState.value.currentUser?.userId
    // The preference name becomes the ViewModel key. For example, two preferences with different
    // names get two separate PostListViewModel instances, while a null preference uses the default
    // key for the class.
    val prefKey = recommendationPreference?.name
    val viewModel = viewModel(
        modelClass = PostListViewModel::class,
        key = prefKey,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because this factory is only ever asked for PostListViewModel,
                // the class passed to viewModel above.
                @Suppress("UNCHECKED_CAST")
                return PostListViewModel(
                    postsStore = appStore.postsStore,
                    eventHubStore = appStore.eventHubStore,
                    db = AppDatabase.getInstance(context),
                    currentUserId = currentUserId,
                    recommendationPreference = recommendationPreference
                ) as T
            }
        }
    )

    // With Unit as key, the effect starts when the route enters composition and is not restarted
    // on recomposition. onDispose stops the polling and unsubscribes when it leaves, so each start
    // is paired with a stop.
    DisposableEffect(Unit) {
        liveStreamCarouselViewModel.startPolling()
        liveStreamCarouselViewModel.subscribeToLiveStreamsStatusUpdates()
        onDispose {
            liveStreamCarouselViewModel.stopPolling()
            liveStreamCarouselViewModel.unsubscribeFromViewerCounts()
        }
    }

    // While this route is composed, the system back press calls onBackButtonClicked instead of the
    // default back handling.
    BackHandler(onBack = onBackButtonClicked)

    // State values from ViewModel
    val lazyPagingItems = viewModel.posts.collectAsLazyPagingItems()
    // The list stays empty until the tags flow emits, and collection pauses while the lifecycle is
    // below STARTED.
    val filtersFromViewModel by viewModel.tags.collectAsStateWithLifecycle(initialValue = persistentListOf())

    val isUserSignedIn = userSignedInState.value
    // This one flag decides both whether the sticky tag header shows and whether cards use the
    // compact layout.
    val isTagFilteringEnabled = featureManager.isFeatureEnabled(IEFeature.TagFiltering)

    // Refresh reloads the carousel and calls fetchTags. Each card sends its actions to the
    // unmodified onAction, and the card is expanded only when VideoAutoPlay is enabled.
    PostList(
        lazyPostsList = lazyPagingItems,
        onAction = onAction,
        onRefresh = {
            liveStreamCarouselViewModel.refresh()
            viewModel.fetchTags()
        },
        header = {
            LiveStreamCarouselHeader(
                viewModel = liveStreamCarouselViewModel,
                onLiveStreamClick = { livestream, _ ->
                    onAction(
                        CommonUiAction.OpenStream(
                            streamId = livestream.id,
                            streamTitle = livestream.title
                        )
                    )
                },
                onNotifyButtonClick = onAction,
                liveStreamCarouselConfig = LiveStreamCarouselConfig(true, false, false),
            )
        },
        stickyHeader = {
            IEFilterHeader(
                tags = filtersFromViewModel,
                onChipClick = { tag ->
                    onAction(
                        CommonUiAction.OpenFilteredPosts(
                            tag,
                            UserAction.SelectPostFilter.FilterSource.Header
                        )
                    )
                },
            )
        },
        skeletonCard = {
            IntegratedExperienceText(
                text = stringResource(R.string.ie_no_more_posts_header),
                style = IntegratedExperienceTheme.typography.s,
                textAlign = TextAlign.Center,
                color = IntegratedExperienceTheme.colors.primaryTextColor,
                modifier = Modifier.padding(vertical = IntegratedExperienceTheme.dimensions.spacing.spacingXL),
            )
        },
        showSearch = featureManager.isFeatureEnabled(IEFeature.Assistant),
        showStickyHeader = isTagFilteringEnabled,
        postCard = { post ->
            // The posts of a user whom the signed-in user has blocked leave the feed at once, also
            // the posts saved before the block (the backend leaves them out of its next pages).
            if (post.author.userId in currentUserState.value.blockedUsers) return@PostList
            PostCard(
                post = post,
                onAction = onAction,
                showLikeButton = isUserSignedIn,
                isCompact = isTagFilteringEnabled,
                isExpanded = featureManager.isFeatureEnabled(IEFeature.VideoAutoPlay),
            )
        }
    )
}
