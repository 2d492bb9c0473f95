/*
 * Builds a profile post feed: an outer LazyColumn holds a header, an optional sticky tab with the
 * post count and one fixed-height inner LazyColumn of paged posts, all wrapped in pull-to-refresh.
 * The outer list's state and a coroutine scope go to UserProfileNestedScrollConnection, which is
 * attached to the outer list so scroll events from the nested inner list pass through it.
 * UserPosts draws the loaded posts and then hands its list scope to handleLoadStateChanges, which
 * appends an error row and a loading skeleton below them.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.post.view.postList.showErrorMessageOnError
import com.evtetra.integratedexperience.ui.common.IETabRow
import com.evtetra.integratedexperience.ui.common.IETextTab
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.ui.extensions.rememberLazyListState
import com.evtetra.integratedexperience.ui.theme.Spacing

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun UserPostList(
    lazyPostsList: LazyPagingItems<Post>,
    showTab: Boolean,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    postCount: Int,
    hideStickyHeader: Boolean = false,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    postCard: @Composable (LazyItemScope.(post: Post) -> Unit),
) {
    // Subtracted from the screen height to size the inner post list
    val heightOffset = 50.dp

    val configuration = LocalConfiguration.current

    // Turns the configured screen height into a Dp, so a height of 800 gives 800.dp and an inner
    // list of 750.dp after the offset.
    val screenHeight by remember {
        derivedStateOf { configuration.screenHeightDp.dp }
    }

    val lazyListState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Remembered once so the connection keeps the same list state and scope across recompositions.
    val profileNestedScrollConnection = remember {
        UserProfileNestedScrollConnection(
            parentListState = lazyListState,
            coroutineScope = coroutineScope,
        )
    }

    // True only while the remote mediator's refresh is Loading; with no mediator the left side is
    // null, so this stays false.
    val isRefreshing by remember {
        derivedStateOf {
            lazyPostsList.loadState.mediator?.refresh == LoadState.Loading
        }
    }

    val pullToRefreshState = rememberPullToRefreshState()

    // List state of the inner post list, tied to the paging items
    val postsListState = lazyPostsList.rememberLazyListState()

    // A pull calls refresh on the paging items, and the indicator then follows isRefreshing until
    // the mediator refresh leaves Loading.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { lazyPostsList.refresh() },
        modifier = modifier.fillMaxSize(),
        state = pullToRefreshState,
    ) {
        // Uses the same list state that the nested scroll connection was given, so both act on
        // this outer list.
        LazyColumn(
            modifier = Modifier.nestedScroll(profileNestedScrollConnection),
            state = lazyListState
        ) {
            item {
                header()
            }

            // With no tab or zero posts, the outer list shows only the header.
            if (showTab && postCount > 0) {
                if (!hideStickyHeader) {
                    // Pins the tab at the top of the outer list once the header scrolls past.
                    stickyHeader {
                        IETabRow(0, 1, Modifier) {
                            IETextTab(
                                stringResource(R.string.posts) + " (" + postCount + ")",
                                0,
                                0,
                                true,
                                {},
                            )
                        }
                    }
                }

                // The inner list sits in a single outer item and needs a bounded height, because a
                // LazyColumn cannot be measured with unbounded height inside another vertical
                // LazyColumn.
                item {
                    UserPosts(
                        listState = postsListState,
                        screenHeight = screenHeight,
                        heightOffset = heightOffset,
                        lazyPostsList = lazyPostsList,
                        skeletonCard = skeletonCard,
                        postCard = postCard,
                    )
                }
            }
        }
    }
}

@Composable
private fun UserPosts(
    listState: LazyListState,
    screenHeight: Dp,
    heightOffset: Dp,
    lazyPostsList: LazyPagingItems<Post>,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    postCard: @Composable (LazyItemScope.(post: Post) -> Unit),
) {
    LazyColumn(
        modifier = Modifier.height(screenHeight - heightOffset).testTag("userPostList"),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
    ) {
        // The item count can include slots that are not loaded yet. Reading an index asks paging
        // to load, and a null slot renders nothing.
        items(lazyPostsList.itemCount) { index ->
            lazyPostsList[index]?.let { post ->
                postCard(post)
            }
        }
        // Called after the posts so the error and skeleton rows come after the last post.
        handleLoadStateChanges(
            lazyListScope = this,
            lazyPostsList = lazyPostsList,
            skeletonCard = skeletonCard,
        )
    }
}

/**
 * Runs while the list content is being built rather than as a composable, adding rows straight
 * into the given scope.
 */
private fun handleLoadStateChanges(
    lazyListScope: LazyListScope,
    lazyPostsList: LazyPagingItems<Post>,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
) {
    lazyPostsList.showErrorMessageOnError(lazyListScope)

    // Show a skeleton item only when loading
    if (lazyPostsList.loadState.isLoading()) {
        lazyListScope.item {
            skeletonCard()
        }
    }
}
