/*
 * Shows paged video search results in a two-column grid, picking a shimmer placeholder, an
 * empty-result message or the grid from the refresh load state of the paged posts. Paging is
 * started once from a LaunchedEffect. The view model's paging flow is then collected into
 * LazyPagingItems, which drive every branch below. Tapping a video passes its Post to
 * onClickVideoItem.
 */
package com.evtetra.nextGen.view.searchResult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.view.searchpage.VideoItem
import com.evtetra.nextGen.view.shimmer.ShimmerVideosSection

@Composable
fun VideosTabContent(viewModel: NextGenSearchViewModel, onClickVideoItem: (Post) -> Unit) {
    // Keying on Unit runs the block once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.startVideosPaging()
    }
    // Collecting here recomposes this function whenever pages arrive or any load state changes.
    val posts = viewModel.postsPagingItems.collectAsLazyPagingItems()

    // Only the refresh state picks the branch; loading of later pages is handled inside the grid.
    when (posts.loadState.refresh) {
        is LoadState.Loading -> {
            Spacer(modifier = Modifier.height(20.dp))
            ShimmerVideosSection()
        }

        is LoadState.Error -> {
            // A failed refresh shows the same message as an empty result.
            NoResultFound(
                title = stringResource(id = R.string.no_videos_found)
            )
        }

        is LoadState.NotLoading -> {
            // An empty list counts as no results only when the source append state is also
            // NotLoading, so an empty first page with an append still in progress falls through to
            // the grid.
            if (posts.itemCount == 0 && posts.loadState.source.append is LoadState.NotLoading) {
                NoResultFound(
                    title = stringResource(id = R.string.no_videos_found)
                )
            } else {

                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                ) {

                    // Entries can be null while their page is not yet loaded, and those cells
                    // render nothing.
                    items(posts.itemCount) { index ->
                        posts[index]?.let {
                            VideoItem(it, onClickVideoItem)
                        }
                    }

                    // While loading, four shimmer cells follow the items, which is two rows in the
                    // two-column grid.
                    if (posts.loadState.isLoading()) {
                        items(4) {
                            ShimmerVideosSection()
                        }
                    }
                }
            }
        }
    }
}
