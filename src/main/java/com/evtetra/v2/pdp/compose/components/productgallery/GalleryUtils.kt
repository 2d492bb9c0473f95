package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.foundation.lazy.LazyListState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.resources9.DrawableIds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
internal fun GalleryImageUI(modifier: Modifier, url: String) {
    // Inspection mode has no network loading, so a local placeholder is drawn instead of fetching
    // the URL.
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(DrawableIds.imagePlaceholder),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    } else {
        // The same placeholder covers both loading and failure, so a bad URL shows the placeholder
        // rather than an empty box.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .placeholder(DrawableIds.imagePlaceholder)
            .error(DrawableIds.imagePlaceholder)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Generates translated accessibility content description for media items (images and videos).
 * Uses different translation keys based on whether the item is a video or image.
 *
 * @param isVideo Whether the media item is a video
 * @param imageResId String resource ID for image content description (args: position, total)
 * @param videoResId String resource ID for video content description (args: position, total)
 * @param index Current item index (0-based)
 * @param pageCount Total number of items
 * @return Formatted content description
 */
@Composable
fun getMediaContentDescription(isVideo: Boolean, imageResId: Int, videoResId: Int, index: Int, pageCount: Int): String {
    val resId = if (isVideo) {
        videoResId
    } else {
        imageResId
    }
    // Position is shown 1-based: index 0 of 5 becomes "1" of "5".
    return stringResource(resId, index + 1, pageCount)
}

/**
 * Generates translated accessibility content description for zoom modal images.
 *
 * @param resId String resource ID for the zoom image content description (args: position, total)
 * @param index Current item index (0-based)
 * @param pageCount Total number of items
 * @return Formatted content description
 */
@Composable
fun getZoomInImageContentDescription(resId: Int, index: Int, pageCount: Int): String {
    return stringResource(resId, index + 1, pageCount)
}

/**
 * Scrolls a visible page to the viewport center, or smooth scrolls to it
 * if it is not visible.
 */
suspend fun scrollToPage(
    state: LazyListState,
    page: Int,
) {
    // Only items currently laid out are searched; an item outside the viewport falls through to
    // the animated branch.
    val visibleItem = state.layoutInfo.visibleItemsInfo.find { it.index == page }
    if (visibleItem != null) {
        // Page is visible, scroll to center it
        val viewportCenter = state.layoutInfo.viewportEndOffset / 2
        val itemCenter = visibleItem.offset + visibleItem.size / 2
        // Example: viewport end 1000, item offset 700 and size 200 give an item centre of 800, so
        // it scrolls by 300. A negative value scrolls back.
        val scrollOffset = (itemCenter - viewportCenter).toFloat()
        state.scrollBy(scrollOffset)
    } else {
        // Page not visible, smoothly navigate to it
        state.animateScrollToItem(page)
    }
}
