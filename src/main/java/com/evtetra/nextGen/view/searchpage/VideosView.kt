package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * A titled section of the search page: the first videos in a two-column grid, with a link to the
 * see-more page.
 */
@Composable
fun VideosView(
    videos: List<Post>,
    title: String,
    onSeeMoreClick: () -> Unit,
    onPostClick: (Post) -> Unit
) {
    Column(modifier = Modifier.padding(top = 25.dp)) {
        SubHeaderWithLinkText(
            modifier = Modifier.padding(horizontal = Spacing.medium),
            header = title,
            linkText = stringResource(id = R.string.ng_view_more),
            onLinkClick = onSeeMoreClick
        )
        Spacer(modifier = Modifier.height(10.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .heightIn(min = 0.dp, max = 840.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            items(videos.take(DISPLAY_VIDEOS_COUNT)) { video ->
                VideoItem(video = video, onClickVideoItem = onPostClick)
            }
        }
    }
}

private const val DISPLAY_VIDEOS_COUNT = 6
