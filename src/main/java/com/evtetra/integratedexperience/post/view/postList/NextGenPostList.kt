/*
 * Shows a paged feed of posts in a pull-to-refresh lazy column and can share one video player
 * across the post cards. NextGenPostList derives the refreshing flag from the paging load state.
 * It then lays out, in order, the header, sticky rows, footer, error rows, the posts and a
 * trailing skeleton card. When paging is on, a video player view model supplies an ExoPlayer to
 * each card and preloads the next post's video. The preview feeds a fixed flow of sample posts
 * with empty slots.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.annotation.Keep
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.ui.extensions.rememberLazyListState
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModelFactory
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
@Keep
fun NextGenPostList(
    lazyPostsList: LazyPagingItems<Post>,
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    stickyHeader: (@Composable () -> Unit)? = null,
    onRefresh: () -> Unit,
    hasVideoPlayer: Boolean,
    isPaging: Boolean,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    bottomStickyHeader: (@Composable () -> Unit)? = null,
    postCard: @Composable LazyItemScope.(Post, ExoPlayer?) -> Unit
) {
    // Refreshing only while the remote mediator reloads the list
    val isRefreshing by remember {
        // A list without a remote mediator has a null mediator, and null never equals Loading, so
        // such a list never shows the refresh indicator.
        derivedStateOf { lazyPostsList.loadState.mediator?.refresh == LoadState.Loading }
    }

    val pullRefreshState = rememberPullToRefreshState()

    val listState = lazyPostsList.rememberLazyListState()
    // With isPaging false, the view model is never created, every postCard gets a null player, and
    // no preloading happens.
    val videoPlayerVM = if (isPaging) {
        viewModel<VideoPlayerViewModel>(factory = VideoPlayerViewModelFactory(true))
    } else {
        null
    }

    // A pull first reloads the paging data and then calls the caller's onRefresh.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            lazyPostsList.refresh()
            onRefresh()
        },
        modifier = modifier.fillMaxSize(),
        state = pullRefreshState
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            LazyColumn(
                modifier = Modifier.testTag("postList"),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(Spacing.xsmall)
            ) {
                header?.let {
                    item {
                        it()
                    }
                }

                // This sticky row is added every time, even when bottomStickyHeader is null, in
                // which case its content is empty.
                this.stickyHeader {
                    bottomStickyHeader?.invoke()
                }

                footer?.let {
                    item {
                        it()
                    }
                }

                if (hasVideoPlayer) {
                    // Inside the list scope, this.stickyHeader is the LazyListScope function,
                    // while the bare stickyHeader below is the nullable parameter.
                    this.stickyHeader {
                        stickyHeader?.invoke()
                    }
                }
                // The error handling receives this list scope, so anything it adds sits after the
                // sticky rows and before the posts.
                lazyPostsList.showErrorMessageOnError(this)

                // Reading lazyPostsList[index] also tells paging which position is shown, which
                // can trigger the next page load; a null placeholder renders nothing.
                items(count = lazyPostsList.itemCount) { index ->
                    lazyPostsList[index]?.let { post ->
                        postCard(post, videoPlayerVM?.exoPlayer)
                        if (isPaging) {
                            // Preload the video of the next post while this one is shown
                            if (index + 1 < lazyPostsList.itemCount) {
                                // With itemCount 5, index 3 preloads post 4, but index 4 stops at
                                // the bound check because 5 < 5 is false.
                                lazyPostsList[index + 1]?.let { nextPost ->
                                    videoPlayerVM?.preloadVideo(LocalContext.current, nextPost)
                                }
                            }
                        }
                    }
                }
                // The skeleton card is appended after all posts while the load-state check reports
                // loading.
                if (lazyPostsList.loadState.isLoading()) {
                    item {
                        skeletonCard()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun NextGenPostListPreview() {
    // Only the required arguments are passed, so all optional slots stay null and no player view
    // model is created.
    NextGenPostList(
        lazyPostsList = flowOf(PagingData.from(previewPosts)).collectAsLazyPagingItems(),
        onRefresh = {},
        hasVideoPlayer = false,
        isPaging = false,
        skeletonCard = {},
        postCard = { _, _ -> }
    )
}
