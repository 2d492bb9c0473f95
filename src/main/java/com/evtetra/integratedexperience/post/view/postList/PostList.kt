/*
 * Shows a pull-to-refresh feed of paged posts. An outer LazyColumn holds an optional search bar
 * row and one screen-tall Surface, and that Surface wraps an inner LazyColumn with the optional
 * header, optional sticky header, whatever showErrorMessageOnError adds, the post cards and a
 * trailing skeleton while loading. A NestedScrollConnection turns scroll deltas into an offset
 * that slides the Surface up over the search bar, clamped to Spacing.huge. A pull refreshes the
 * paging items and then calls the caller's onRefresh. The preview drives it with a fixed sample
 * list.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.annotation.Keep
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.OutlinedSearchTextFieldButton
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.ui.extensions.rememberLazyListState
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.coroutines.flow.flowOf
import kotlin.math.roundToInt

/**
 * Callers supply both cards: skeletonCard is drawn once at the end while loading, and postCard
 * once per loaded post. The sticky header is shown only when showStickyHeader is true and
 * stickyHeader is non-null.
 */
@Keep
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun PostList(
    lazyPostsList: LazyPagingItems<Post>,
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable (() -> Unit)? = null,
    stickyHeader: @Composable (() -> Unit)? = null,
    onRefresh: () -> Unit,
    showSearch: Boolean,
    showStickyHeader: Boolean,
    skeletonCard: @Composable (LazyItemScope.() -> Unit),
    postCard: @Composable (LazyItemScope.(Post) -> Unit),
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp

    val listState = rememberLazyListState()
    // Follows only the mediator's refresh state. If the paging source has no RemoteMediator,
    // mediator is null and the indicator never shows as refreshing.
    val isRefreshing by remember {
        derivedStateOf { lazyPostsList.loadState.mediator?.refresh == LoadState.Loading }
    }
    // Drives the inner list and is separate from listState, which drives the outer list holding
    // the search row.
    val lazyListState = lazyPostsList.rememberLazyListState()
    // Converted to pixels because scroll deltas arrive in pixels. It is the lower bound for the
    // offset below.
    val searchHeightPx = with(LocalDensity.current) { Spacing.huge.toPx() }

    // Stays in the range from -searchHeightPx to 0, where 0 leaves the Surface unshifted.
    var searchOffsetHeightPx by remember { mutableFloatStateOf(0f) }

    // Moves the post list up by at most the search bar height while scrolling.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * For example, with searchHeightPx 100 and an offset of -30, a delta of -90 gives
             * -120, which clamps to -100. A later delta of +50 gives -50. Returning Offset.Zero
             * consumes nothing, so the lists still scroll by the full delta.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val newOffset = searchOffsetHeightPx + delta
                searchOffsetHeightPx = newOffset.coerceIn(-searchHeightPx, 0f)
                return Offset.Zero
            }
        }
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            lazyPostsList.refresh()
            onRefresh()
        },
        modifier = modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .testTag("discoveryFeedList"),
            state = listState,
        ) {
            if (showSearch) {
                item {
                    Row(
                        modifier = Modifier
                            .clickableSingle { onAction(CommonUiAction.OpenSearch) },
                    ) {
                        OutlinedSearchTextFieldButton(
                            placeholder = R.string.search_placeholder,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.small)
                                .padding(bottom = Spacing.small),
                        )
                    }
                }
            }

            // The Surface gets a fixed screen height because a vertical LazyColumn inside another
            // vertical LazyColumn needs bounded height constraints. Without them, Compose throws.
            item {
                Surface(
                    modifier = Modifier
                        .height(screenHeight)
                        .offset { IntOffset(0, searchOffsetHeightPx.roundToInt()) },
                    color = MaterialTheme.colorScheme.background,
                ) {
                    LazyColumn(
                        modifier = Modifier.testTag("postList"),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
                    ) {
                        if (header != null) {
                            item { header() }
                        }

                        if (showStickyHeader && stickyHeader != null) {
                            // The explicit receiver calls LazyListScope.stickyHeader rather than
                            // the parameter of the same name.
                            this.stickyHeader { stickyHeader() }
                        }

                        lazyPostsList.showErrorMessageOnError(this)

                        items(lazyPostsList.itemCount) {
                            // Indexing into the paging items can trigger loading more pages. An
                            // entry is null while it is still a placeholder, and such slots draw
                            // nothing.
                            val post = lazyPostsList[it] ?: return@items
                            postCard(post)
                        }

                        // The skeleton is appended after the posts, so it shows below them as a
                        // loading indicator.
                        if (lazyPostsList.loadState.isLoading()) {
                            item { skeletonCard() }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PostListPreview() {
    // PagingData.from builds fixed data with no source or mediator, so isRefreshing stays false in
    // the preview.
    val previewFlow = flowOf(PagingData.from(previewPosts)).collectAsLazyPagingItems()
    PostList(
        lazyPostsList = previewFlow,
        onAction = {},
        onRefresh = {},
        skeletonCard = { com.evtetra.integratedexperience.post.view.PostCardSkeleton() },
        postCard = { com.evtetra.integratedexperience.post.view.PostCard(post = it, onAction = {}, showLikeButton = true, isCompact = false, isExpanded = false) },
        showSearch = false,
        showStickyHeader = false,
    )
}
