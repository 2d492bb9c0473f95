/*
 * Shows a full-screen gallery: a swipeable pager of zoomable images above a scrollable row of
 * thumbnails. ImageTapAndZoomInView owns the pager state, the thumbnail list state and one shared
 * userScrollEnabled flag. The pager reads that flag to allow or block swipes, and the zoom view on
 * each page can write it through updateScrollState. Tapping a thumbnail launches a coroutine that
 * jumps the pager to that index. A change of the current page re-runs an effect aimed at the
 * thumbnail row, and the row marks the pager's current page as selected.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.evtetra.v2.pdp.compose.zoom.MediaImageItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.resources9.ResourceIdsPrimary

import theme2.ThemeColors as QvcThemeValues

/**
 * Reads userScrollEnabled.value while composing, so writing that state recomposes the pager with
 * swiping on or off. Each page index is used to index mediaItems, so the page count must not
 * exceed the list size.
 */
@Composable
fun HorizontalImagePager(
    modifier: Modifier,
    pagerState: PagerState,
    userScrollEnabled: MutableState<Boolean>,
    mediaItems: List<MediaImageItem>
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = userScrollEnabled.value
    ) { page ->
        HorizontalPagerItem(
            pagerState = pagerState,
            page = page,
            mediaItems = mediaItems,
            userScrollEnabled = userScrollEnabled
        )
    }
}

/**
 * Zoom is enabled only on the current page. Every page gets a callback into the same flag, so any
 * page's zoom view can switch swiping for the whole pager.
 */
@Composable
private fun PagerScope.HorizontalPagerItem(
    pagerState: PagerState,
    mediaItems: List<MediaImageItem>,
    userScrollEnabled: MutableState<Boolean>,
    page: Int
) {
    val isPageSelected = page == pagerState.currentPage
    // Only the page currently shown gets a content description
    val contentDescription = if (isPageSelected) {
        getZoomInImageContentDescription(
            ResourceIdsPrimary.pagerImageDescription,
            page,
            mediaItems.size
        )
    } else {
        ""
    }

    PinchToZoomView(
        url = mediaItems[page].url,
        imageContentDescription = contentDescription,
        zoomEnabled = isPageSelected,
        updateScrollEnabled = { updateScrollState(userScrollEnabled, it) }
    )
}

/**
 * Setting false blocks only user swipe gestures; the coroutine-driven pagerState.scrollToPage
 * still moves the pager.
 */
private fun updateScrollState(userScrollEnabled: MutableState<Boolean>, newState: Boolean) {
    userScrollEnabled.value = newState
}

@Composable
fun ImageTapAndZoomInView(
    modifier: Modifier = Modifier,
    mediaImageItemList: List<MediaImageItem>,
    selectedMediaIndex: Int
) {
    // The list state and pager state both start from selectedMediaIndex. For example, index 3 with
    // 5 items opens on the fourth image, with thumbnail 3 as the first visible item.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedMediaIndex)
    // pageCount is a lambda, so the count is read from the list as it is at each call.
    val pagerState = rememberPagerState(
        initialPage = selectedMediaIndex,
        pageCount = { getListSize(mediaImageItemList) }
    )

    // Remembered once for this view and starting as true, so swiping works until a zoom view turns
    // it off.
    val userScrollEnabled = remember { mutableStateOf(true) }

    val currentPage = pagerState.currentPage
    // Keeps the thumbnail row in step with the page shown in the pager
    LaunchedEffect(currentPage) {
        scrollToPage(listState, pagerState.currentPage)
    }

    // Tied to this composition, so scrolls still running are cancelled when the view leaves the
    // screen.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager all the height that is left after the thumbnail row has been
        // measured.
        HorizontalImagePager(
            modifier = Modifier.fillMaxSize().weight(1f),
            pagerState = pagerState,
            userScrollEnabled = userScrollEnabled,
            mediaItems = mediaImageItemList
        )

        ThumbnailUIView(
            listState = listState,
            mediaImageItemList = mediaImageItemList,
            selectedMediaIndex = pagerState.currentPage,
            onThumbnailClick = { scrollToPage(coroutineScope, pagerState, it) }
        )
    }
}

private fun getListSize(list: List<MediaImageItem>): Int = list.size

private fun scrollToPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    index: Int
) {
    // scrollToPage is a suspend call, so it runs in a launched coroutine; it jumps without
    // animation.
    coroutineScope.launch {
        pagerState.scrollToPage(index)
    }
}

@Composable
fun ThumbnailImageView(
    url: String,
    selected: Boolean,
    thumbnailContentDescription: String,
    onClick: () -> Unit
) {
    // The selected thumbnail gets the primary colour as its border, and the others get
    // surfaceTint.
    val borderColor = if (selected) QvcThemeValues.primaryColor else QvcThemeValues.surfaceTint

    Box(
        modifier = Modifier
            .size(64.dp)
            .border(1.5.dp, borderColor)
            .semantics {
                applySemantics(selected, thumbnailContentDescription, this)
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        GalleryImageUI(
            modifier = Modifier.fillMaxSize(),
            url = url
        )
    }
}

/**
 * A description D becomes "D Selected" when selected, and the role Button tells accessibility
 * services that the thumbnail can be activated.
 */
private fun applySemantics(selected: Boolean, thumbnailContentDescription: String, semantics: SemanticsPropertyReceiver) {
    val description = if (selected) "$thumbnailContentDescription Selected" else thumbnailContentDescription
    semantics.contentDescription = description
    semantics.role = Role.Button
}

@Suppress("LongParameterList")
@Composable
fun ThumbnailUIView(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    mediaImageItemList: List<MediaImageItem>,
    selectedMediaIndex: Int,
    onThumbnailClick: (index: Int) -> Unit
) {
    // Shares listState with the parent, which is how the parent's page-change effect and the
    // initial index reach this row.
    LazyRow(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // index is the item's position in the full list and drives the description, the selected
        // check and the click callback.
        itemsIndexed(mediaImageItemList) { index, mediaImageItem ->
            val thumbnailContentDescription = getZoomInImageContentDescription(
                ResourceIdsPrimary.thumbnailImageDescription,
                index,
                mediaImageItemList.size
            )
            // Thumbnails load urlSized, while pager pages load url.
            val url = mediaImageItem.urlSized
            ThumbnailImageView(
                url = url,
                selected = index == selectedMediaIndex,
                thumbnailContentDescription = thumbnailContentDescription,
                onClick = { onThumbnailClick(index) }
            )
        }
    }
}
