/*
 * Shows a full-screen feed of video posts from a paging source, one post per page of a vertical
 * pager, or a single player while in picture-in-picture or after the list empties past the first
 * page. Each page gets its player view model from a key cycler, and the page that settles records
 * itself as the current post that the single-player branch later plays. Mute, caption and
 * pull-to-refresh state live at the feed level and are passed into every page, so a change on one
 * page applies to all. On first composition for a feed key, the stored players are reset once, and
 * each change of the refresh trigger scrolls to the top before reloading.
 */
package com.evtetra.nextGen.video.vod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.VideoOrientation
import com.evtetra.integratedexperience.core.models.post.VideoProvider
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.extensions.ObserveLifecycle
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.utils.isVideoMuted
import com.evtetra.integratedexperience.utils.isVideoShowingClosedCaptions
import com.evtetra.integratedexperience.video.analytics.AddMuxStats
import com.evtetra.integratedexperience.video.common.buttons.PiPButton
import com.evtetra.integratedexperience.video.common.controls.playerInfoBar.NextGenVideoPlayerInfoBar
import com.evtetra.integratedexperience.video.common.controls.playerInfoBar.UserInfoBar
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel
import com.evtetra.integratedexperience.video.common.player.view.NextGenVideoPlayerContainer
import com.evtetra.integratedexperience.video.common.player.view.VideoPlayer
import com.evtetra.nextGen.data.NextGenSearchSessionManager
import com.evtetra.nextGen.recommendation.models.MuteEvent
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.view.SearchRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant
import kotlin.math.abs

/**
 * Fetches the player view model for each key the cycler currently holds and resets its video. The
 * keys are copied to a list first so the loop runs over a fixed snapshot. Because viewModel with a
 * key returns the existing instance for that key from the current store owner, this reaches the
 * same players the pages use.
 */
@Composable
private fun ResetViewModels(
    keysToReset: ThumbableFeedViewModelKeyCycler
) {

    // Reset every stored video player view model
    val localKeys = keysToReset.getKeys().toList()
    // A view model is looked up by the same key and factory the pages use, so the existing
    // instance for that key is the one reset.
    localKeys.forEach { key ->
        val viewModel = viewModel<VideoPlayerViewModel>(
            key = key,
            factory = VideoPlayerViewModel.factory
        )
        // Resetting here runs during composition, so it happens before any page of this
        // composition starts playback.
        viewModel.resetVideo()
    }

}

/**
 * Builds the feed screen from the paged posts. The feedKey scopes the saveable flags, so a
 * different key starts with a fresh ready flag and a fresh one-time reset. Changes to
 * refreshTrigger drive a scroll-to-top and reload, and the same trigger is also passed down to
 * every player container.
 */
@Suppress("kotlin:S3776")
@Composable
fun ThumbableFeed(
    feedKey: String,
    lazyPostsList: LazyPagingItems<Post>,
    onSendAnalytics: (event: AnalyticsEvent) -> Unit,
    isInPictureInPicture: Boolean,
    onAction: (action: UiAction) -> Unit,
    environmentDto: IEEnvironmentDTO,
    onNavigateUp: () -> Unit,
    onUserClick: (accountId: String) -> Unit,
    onEnterPictureInPicture: () -> Unit,
    showPlayerControls: Boolean,
    modifier: Modifier = Modifier,
    isFeatureEnabled: (IEFeature) -> Boolean,
    isRefreshEnabled: Boolean,
    onRefreshClick: () -> Unit = {},
    showBackButton: Boolean = true,
    onClickSearch: () -> Unit,
    currentRoute: String = "",
    productIdOverride: String = "",
    refreshTrigger: State<Int>,
    onRefresh: () -> Unit = {}
) {
    // Keyed on Unit, so the preference is set to RECOMMENDED once when the feed enters composition
    // and set back to EXPLORING only when it leaves.
    DisposableEffect(Unit) {
        onAction(CommonUiAction.SetRecommendationPreference(RecommendationPreference.RECOMMENDED))
        onDispose {
            onAction(CommonUiAction.SetRecommendationPreference(RecommendationPreference.EXPLORING))
        }
    }

    // Set once a post of the settled page has been shown
    var isFeedReady by rememberSaveable(feedKey) { mutableStateOf(false) }

    // The page count is read through a lambda, so the pager grows as the paging source appends
    // more posts.
    val feedPagerState = rememberPagerState { lazyPostsList.itemCount }

    // True only while the remote mediator's refresh is Loading; when there is no mediator the
    // comparison is against null, which yields false.
    val isRefreshing = remember {
        derivedStateOf { lazyPostsList.loadState.mediator?.refresh == LoadState.Loading }
    }

    val refreshState = remember { CustomPullToRefreshState() }

    // Runs on every change of the refreshing flag, including the first composition; each time the
    // flag is false, the pull indicator is cleared and reset.
    LaunchedEffect(isRefreshing.value) {
        if (!isRefreshing.value) {
            refreshState.isRefreshing = false
            refreshState.reset()
        }
    }

    // Incremented on every pull and handed to each page as pullToRefreshTrigger, so players can
    // react to a user-initiated refresh separately from refreshTrigger.
    val refreshCount = remember { mutableIntStateOf(0) }

    val context = LocalContext.current
    val currentPost = remember { mutableStateOf<Post?>(null) }
    // Mute and caption flags are read from the context once and then kept as feed-level state, so
    // toggling them on one page carries over to the next page.
    var isMuted by remember { mutableStateOf(isVideoMuted(context)) }
    var showClosedCaptions by remember { mutableStateOf(isVideoShowingClosedCaptions(context)) }
    // Supplies the view model keys for pages; the single-player branch asks it for the key of the
    // settled page, so that branch reuses the same view model the pager was using.
    val thumbableFeedViewModelKeyCycler = rememberThumbableFeedViewModelKeyCycler()

    // Saved across recreation, so the reset below is not repeated after a configuration change; a
    // new feedKey makes it true again.
    var showSearch by rememberSaveable(feedKey) { mutableStateOf(true) }

    // Also runs on first composition with the trigger's initial value. The pager is moved to page
    // 0 before the list is refreshed and before the caller's onRefresh callback.
    LaunchedEffect(refreshTrigger.value) {
        feedPagerState.scrollToPage(0)
        lazyPostsList.refresh()
        onRefresh()
    }

    // This will reset all the stored players when this Composable is composed with showSearch = true
    if (showSearch) {
        // Runs inside composition; writing false right after causes a recomposition in which this
        // branch is skipped, so the reset happens once.
        ResetViewModels(thumbableFeedViewModelKeyCycler)
        showSearch = false
    }

    val coroutineScope = rememberCoroutineScope()
    // Remembered so one session manager serves every search click for the life of this
    // composition.
    val searchSessionManager = remember { NextGenSearchSessionManager(context) }

    // Pull-to-refresh is enabled only on the first page. A pull bumps refreshCount, reloads the
    // paging source and then calls onRefresh.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .customPullToRefresh(
                enabled = feedPagerState.currentPage == 0,
                state = refreshState,
                onRefresh = {
                    refreshCount.intValue = refreshCount.intValue + 1
                    lazyPostsList.refresh()
                    onRefresh()
                }
            )
    ) {
        // Drawn first inside the Box, so the pager or player composed after it is placed on top of
        // this loading state.
        if (lazyPostsList.loadState.isLoading()) {
            VideoLoadingEmptyState(
                onNavigateUp = onNavigateUp,
                isLoading = true,
                hideBackButton = !showBackButton
            )
        }

        // For example, with no items and the pager on page 3, this is true; with no items on page
        // 0, it is false and the empty pager is shown instead.
        val isFeedEmptiedAfterScroll = lazyPostsList.itemCount == 0 && feedPagerState.currentPage > 0

        // Requires isFeedReady because currentPost is only set once a settled page has been
        // composed; the view model key comes from getKeyForPage with the settled page passed as
        // both arguments.
        if (isFeedReady && (isInPictureInPicture || isFeedEmptiedAfterScroll)) {
            // In picture-in-picture, or when the list emptied after scrolling, show a single player
            val videoPlayerViewModel = viewModel<VideoPlayerViewModel>(
                key = thumbableFeedViewModelKeyCycler.getKeyForPage(
                    feedPagerState.settledPage,
                    feedPagerState.settledPage
                ),
                factory = VideoPlayerViewModel.factory
            )

            // Enable picture-in-picture while this player is shown
            DisposableEffect(null) {
                // The effect key is constant, so PiP is switched on once when this branch enters
                // composition.
                videoPlayerViewModel.setPictureInPicture(true)
                // Leaving this branch, for example when returning to the pager, switches PiP off
                // on the same view model.
                onDispose {
                    videoPlayerViewModel.setPictureInPicture(false)
                }
            }

            // Ties the player to the host lifecycle while it is shown alone.
            videoPlayerViewModel.ObserveLifecycle(LocalLifecycleOwner.current.lifecycle)

            // Collected with lifecycle awareness, so URL updates are only taken while the
            // lifecycle is at least started.
            val currentPlaybackUrl by videoPlayerViewModel.currentPlaybackUrl.collectAsStateWithLifecycle()

            // The post comes from the last settled pager page. A video reference is preferred over
            // a plain video as the attachment.
            val post = currentPost.value
            val attachment = post?.videoReferences?.firstOrNull()
                ?: post?.videos?.firstOrNull()

            // Mux stats are attached only when there is an attachment and it is either not a
            // VideoReference or a reference whose provider is Mux.
            VideoPlayer(
                currentPlaybackUrl,
                attachment?.orientation ?: VideoOrientation.Unknown,
                videoPlayerViewModel.exoPlayer,
                videoPlayerViewModel.playbackStatsListener,
                true,
                {},
                onSendAnalytics,
                { playerView, exoPlayer ->
                    if (attachment != null &&
                        (attachment !is VideoReference || attachment.provider == VideoProvider.Mux)
                    ) {
                        // Uses the current post's title and the URL collected above for this
                        // player.
                        AddMuxStats(
                            currentPost.value?.title ?: "",
                            currentPlaybackUrl,
                            environmentDto,
                            exoPlayer,
                            playerView
                        )
                    }
                },
                isPictureInPictureModeEnabled = showPlayerControls,
                onRemoteActionPlayClicked = videoPlayerViewModel::onRemoteActionPlayClicked,
                onRemoteActionPauseClicked = videoPlayerViewModel::onRemoteActionPauseClicked
            ) {
            }
        } else {
            // Otherwise show the posts in a vertical pager
            val pageCurrentOffset by remember { derivedStateOf { feedPagerState.currentPageOffsetFraction } }

            // Up to two pages beyond the visible one are composed on each side, so neighbouring
            // players exist before they scroll into view; pages whose item has not loaded yet
            // render nothing.
            VerticalPager(
                state = feedPagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 2
            ) { page ->
                lazyPostsList[page]?.let { post ->
                    val attachment = post.videoReferences.firstOrNull()
                        ?: post.videos.firstOrNull()

                    // A composition side effect: only the settled page marks the feed ready and
                    // publishes itself as the post for the single-player branch.
                    if (page == feedPagerState.settledPage) {
                        isFeedReady = true
                        currentPost.value = post
                    }

                    // The key depends on both this page and the settled page, and the cycler may
                    // return null; with a null key or no playback URL this page shows nothing.
                    val viewModelKey = thumbableFeedViewModelKeyCycler.getKeyForPage(page, feedPagerState.settledPage)
                    if (attachment?.playbackUrl != null && viewModelKey != null) {
                        // Each page's callbacks capture this page's post and attachment, so
                        // shares, likes, product clicks and analytics refer to the post on that
                        // page.
                        NextGenVideoPlayerContainer(
                            post.id,
                            attachment.id,
                            viewModelKey,
                            attachment.playbackUrl!!,
                            post.products,
                            { infoBarModifier ->
                                if (!isInPictureInPicture) {
                                    // The info bar is hidden in picture-in-picture. The PiP button
                                    // slot is filled only when player controls are allowed.
                                    NextGenVideoPlayerInfoBar(
                                        infoBarModifier,
                                        onNavigateUp,
                                        if (showPlayerControls) {
                                            { PiPButton(onEnterPictureInPicture) }
                                        } else {
                                            // Passing null leaves the info bar without a PiP
                                            // button.
                                            null
                                        },
                                        showBackButton,
                                        isFeatureEnabled(IEFeature.NextGenSearch),
                                        {
                                            // Runs the search navigation and its analytics in the
                                            // remembered coroutine scope.
                                            handleSearchClick(
                                                coroutineScope,
                                                searchSessionManager,
                                                onSendAnalytics,
                                                onClickSearch
                                            )
                                        },
                                        currentRoute,
                                        productIdOverride
                                    )
                                }
                            },
                            { modifier ->
                                if (!isInPictureInPicture) {
                                    // The author bar is shown outside picture-in-picture, with
                                    // empty handlers for both of its callbacks.
                                    UserInfoBar(modifier, post.author, {}, {})
                                }
                            },
                            onShareClick = {
                                onAction(
                                    CommonUiAction.Share(
                                        DeepLinkDTO(
                                            DeepLinkType.VOD,
                                            post.id,
                                            post.author.displayName,
                                            post.content,
                                            attachment.thumbnail ?: "",
                                            attachment.id,
                                            "location/nextgen"
                                        ),
                                        post.toAnalyticsData()
                                    )
                                )
                            },
                            onProductClick = { productNumber, productId ->
                                val source = if (currentRoute == SearchRoute.SearchPage.route ||
                                    currentRoute == SearchRoute.SearchResult.route ||
                                    currentRoute == SearchRoute.SearchSeeMore.route
                                ) {
                                    "ngsh"
                                } else {
                                    "IEXP"
                                }
                                onAction(
                                    CommonUiAction.OpenPdp.fromPost(
                                        productNumber,
                                        productId,
                                        post.toAnalyticsData(),
                                        source
                                    )
                                )
                            },
                            onSendAnalytics = { event ->
                                val updatedEvent = when (event) {
                                    is VideoEvent -> event.copy(
                                        mediaId = attachment.id,
                                        postId = post.id,
                                        videoRunningLocation = if (isInPictureInPicture) {
                                            // Video events are stamped with this page's media and
                                            // post ids and with where playback runs.
                                            VideoEvent.VideoRunningLocation.PictureInPicture
                                        } else {
                                            // Outside picture-in-picture, every video event from a
                                            // page is reported as full screen.
                                            VideoEvent.VideoRunningLocation.FullScreen
                                        }
                                    )

                                    is UserAction.ToggleVideoPlayback -> event.copy(
                                        post = post.toAnalyticsData()
                                    )

                                    else -> event
                                }
                                onSendAnalytics(updatedEvent)
                            },
                            onSendEventHubEvent = {
                                onAction(CommonUiAction.SendEventHubAction(it))
                            },
                            isInPictureInPictureMode = isInPictureInPicture,
                            isPictureInPictureEnabled = showPlayerControls,
                            isLiveStream = false,
                            orientation = attachment.orientation ?: VideoOrientation.Unknown,
                            playerViewContent = { playerView, exoPlayer ->
                                if (attachment !is VideoReference || attachment.provider == VideoProvider.Mux) {
                                    // Same Mux condition as the single player, but the pager
                                    // always has an attachment here, so only its type and provider
                                    // are checked.
                                    AddMuxStats(
                                        post.title,
                                        attachment.playbackUrl!!,
                                        environmentDto,
                                        exoPlayer,
                                        playerView
                                    )
                                }
                            },
                            isMuted = isMuted,
                            onMuteToggled = {
                                isMuted = !isMuted
                                onAction(
                                    CommonUiAction.SendEventHubAction(
                                        MuteEvent(attachment.id, Instant.now().toEpochMilli(), isMuted)
                                    )
                                )
                            },
                            contentAlpha = if (page == feedPagerState.currentPage) {
                                // Cross-fades between pages: with the current page 4 and an offset
                                // of 0.3, page 4 gets alpha 0.7 and every other composed page gets
                                // 0.3.
                                1 - abs(pageCurrentOffset)
                            } else {
                                // A page is shown if it is current, if it is the previous page
                                // while the offset is negative, or if it is the next page while
                                // the offset is positive; with current page 4 and offset -0.2,
                                // pages 4 and 3 are shown. Only the current page is ready to play.
                                abs(pageCurrentOffset)
                            },
                            isReadyToPlay = page == feedPagerState.currentPage,
                            shouldShowPlayer = page == feedPagerState.currentPage ||
                                (page + 1 == feedPagerState.currentPage && pageCurrentOffset < 0f) ||
                                (page - 1 == feedPagerState.currentPage && pageCurrentOffset > 0f),
                            onLikeClick = {
                                onAction(
                                    PostUiAction.LikePost(post.toAnalyticsData(), !post.viewerLiked, false)
                                )
                            },
                            isLiked = post.viewerLiked,
                            likeCount = post.likeCount,
                            isFeatureEnabled = isFeatureEnabled,
                            isShowingClosedCaptions = showClosedCaptions,
                            onClosedCaptionsToggled = { showClosedCaptions = !showClosedCaptions },
                            isShareEnabled = true,
                            onFeedbackClick = onRefreshClick,
                            refreshTrigger = refreshTrigger,
                            pullToRefreshTrigger = refreshCount
                        )
                    }
                }
            }
        }
    }
}

/**
 * Navigates to search first. The engage-search analytics event is sent only when the session
 * manager says it should fire, and is then marked as fired, which limits repeats to what the
 * manager allows.
 */
private fun handleSearchClick(
    coroutineScope: CoroutineScope,
    searchSessionStore: NextGenSearchSessionManager,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    onClickSearch: () -> Unit
) {
    // Launched in the caller's composition scope, so the work is cancelled if the feed leaves
    // composition.
    coroutineScope.launch {
        onClickSearch()
        // The check and the marking run in order in the same coroutine, so a second click only
        // sends the event again if the manager still allows it after the mark.
        if (searchSessionStore.shouldFireSearchEvent()) {
            onSendAnalytics(UserAction.NextGenEngageSearch(Page.Experts, null))
            searchSessionStore.markSearchEventFired()
        }
    }
}
