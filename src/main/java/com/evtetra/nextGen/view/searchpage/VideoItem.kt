package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.ui.theme.ImagePlaceHolder

/**
 * One video of the search results: the post's first video thumbnail over its title; a tap hands
 * the post to onClickVideoItem.
 */
@Composable
fun VideoItem(video: Post, onClickVideoItem: (Post) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickVideoItem(video) }
    ) {
        AsyncImage(
            model = video.videoReferences.firstOrNull()?.thumbnail ?: "",
            contentDescription = video.title,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(9f / 16f),
            placeholder = ColorPainter(ImagePlaceHolder),
            error = ColorPainter(ImagePlaceHolder),
            contentScale = ContentScale.Crop
        )
        Text(
            text = video.title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
