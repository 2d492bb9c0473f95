/*
 * Shows a paged list of posts inside a pull-to-refresh container, with a placeholder row while
 * loading and a centred message once loading ends with no posts. FilteredPostList reads the
 * LazyPagingItems load state to drive both the refresh indicator and these extra rows, while the
 * caller decides how each post and the placeholder are drawn. The preview feeds it one fixed
 * in-memory page of sample posts.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.ui.extensions.rememberLazyListState
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalMaterial3Api::class)
@Keep
@Composable
fun FilteredPostList(
    lazyPostsList: LazyPagingItems<Post>,
    modifier: Modifier = Modifier,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    postCard: @Composable LazyItemScope.(Post) -> Unit,
) {
    // True only while the remote mediator's refresh is Loading; with no mediator attached,
    // mediator is null and the indicator never shows.
    val isRefreshing by remember { derivedStateOf { lazyPostsList.loadState.mediator?.refresh == LoadState.Loading } }
    val pullToRefreshState = rememberPullToRefreshState()
    val lazyListState = lazyPostsList.rememberLazyListState()
    // A pull calls refresh(), which reloads from the first page; the spinner then follows the
    // mediator state derived above.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { lazyPostsList.refresh() },
        modifier = modifier.fillMaxSize(),
        state = pullToRefreshState,
        contentAlignment = Alignment.TopCenter,
    ) {
        LazyColumn(
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        ) {
            // Called before the items are added, so whatever it adds to this scope appears above
            // the posts.
            lazyPostsList.showErrorMessageOnError(this)
            items(
                count = lazyPostsList.itemCount,
            ) { index ->
                lazyPostsList[index]?.let { post ->
                    postCard(post)
                }
            }
            // Appends one skeleton row after the loaded posts for as long as the load state counts
            // as loading.
            if (lazyPostsList.loadState.isLoading()) {
                item {
                    skeletonCard()
                }
            }
            // Requiring "not loading" keeps the empty message from flashing before the first page
            // arrives; 0 posts and idle shows it.
            if (!lazyPostsList.loadState.isLoading() && lazyPostsList.itemCount == 0) {
                item {
                    NoPostsForTagErrorMessage()
                }
            }
        }
    }
}

@Composable
fun FilteredPostListPreview() {
    // PagingData.from gives a single static page with no mediator, so the preview never shows the
    // refresh indicator.
    val mockPosts: Flow<PagingData<Post>> = flowOf(PagingData.from(previewPosts))
    val lazyPostsList = mockPosts.collectAsLazyPagingItems()
    FilteredPostList(
        lazyPostsList = lazyPostsList,
        skeletonCard = { },
        postCard = { },
    )
}

@Composable
internal fun NoPostsForTagErrorMessage() {
    // Full-width, surface-coloured row that centres the message horizontally, sized to its text.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surface,
                ).padding(horizontal = Spacing.small)
                .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.no_posts_for_tag_error_message),
            modifier = Modifier.padding(vertical = Spacing.xsmall),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
