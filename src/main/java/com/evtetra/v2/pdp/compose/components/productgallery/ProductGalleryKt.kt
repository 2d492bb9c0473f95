/*
 * Shows a product's media as a swipeable pager with a thumbnail strip below it, or a fixed error
 * image when there are no items. ProductGallery keeps the pager, the strip and one shared video
 * player together. Colour-change events and thumbnail taps move the pager, and each page change
 * scrolls the strip and reports the page to the caller. MediaItemView renders only the current
 * page, as an inline video, a full-screen video dialog, or an image with a zoom icon. In
 * inspection mode a player-free copy of the layout renders every item as an image.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import network.model.ProductGallery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.evtetra.v2.pdp.compose.VideoUiState
import colorpicker.SelectedColorChangedEvent as SelectedColorEvent
import kotlinx.coroutines.launch
import app.product5.MediaItem
import modifiers.galleryWidth
import app.resources9.DrawableIds
import app.resources9.ResourceIdsPrimary
import theme2.AppThemeValues
import theme2.AppTypography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ZoomIn
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Fallback shown in place of the whole gallery: full width at a fixed 300 dp height, with the
 * image filling that box.
 */
@Composable
private fun ErrorImageView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
    ) {
        Image(
            painter = painterResource(DrawableIds.errorImage),
            contentDescription = null, // No description for error fallback
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The whole box and the round icon both call onClick. The image carries the page description, and
 * the icon carries the position text as a button.
 */
@Composable
private fun GalleryImageWithZoomIcon(
    modifier: Modifier = Modifier,
    description: String,
    buttonDescription: String,
    url: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clickable { onClick() }
    ) {
        // The bottom padding comes before fillMaxSize, so the image leaves a 10 dp band at the
        // foot of the box.
        GalleryImageUI(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(bottom = 10.dp)
                .fillMaxSize()
                .semantics {
                    this.contentDescription = description
                    role = Role.Image
                },
            url = url
        )
        // A 32 dp circle with a 5 dp inner inset leaves 22 dp for the glyph. The background and
        // border are drawn on the circle before that inset.
        Icon(
            imageVector = Icons.Rounded.ZoomIn,
            contentDescription = buttonDescription,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(AppThemeValues.zoomIconPadding)
                .size(32.dp)
                .background(AppThemeValues.zoomIconBackground, CircleShape)
                .border(BorderStroke(1.dp, AppThemeValues.zoomIconTint), CircleShape)
                .padding(5.dp)
                .clickable(onClick = onClick)
                .semantics { role = Role.Button },
            tint = AppThemeValues.zoomIconTint
        )
    }
}

/**
 * The player view is hidden from accessibility, so the Column's description is what is announced
 * for the video.
 */
@Composable
private fun GalleryVideoPlayer(
    modifier: Modifier = Modifier,
    description: String,
    player: ExoPlayer,
    playerManager: PlayerViewManager,
    videoState: VideoUiState,
    playWhenReady: Boolean = false,
    onPlayingChanged: (Boolean) -> Unit = {},
    onMuteChanged: (Boolean) -> Unit = {},
    onFullScreenToggle: () -> Unit,
    onPositionChanged: (Long) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = description }
    ) {
        // The inline view uses a 16:9 box, so 320 dp of width gives 180 dp of height.
        // onFullScreenToggle is passed in as its dismiss action.
        ExoVideoPlayerView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .semantics { invisibleToUser() },
            player = player,
            viewSwitcher = playerManager,
            videoState = videoState,
            isFullScreen = false,
            onPlayChangeListener = onPlayingChanged,
            onMuteChangeListener = onMuteChanged,
            onDismiss = onFullScreenToggle,
            onSeek = onPositionChanged
        )
        // Caption made by joining two string resources with one space.
        Text(
            text = stringResource(id = ResourceIdsPrimary.videoCaptionStart) + " " + stringResource(id = ResourceIdsPrimary.videoCaptionEnd),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp),
            style = AppTypography.caption
        )
    }
}

/**
 * Every page gets the same player instance, so drawing only the selected page keeps that player in
 * at most one page at a time.
 */
@Composable
private fun MediaItemView(
    item: MediaItem,
    itemCount: Int,
    isSelected: Boolean,
    videoState: VideoUiState,
    player: ExoPlayer,
    playerManager: PlayerViewManager,
    position: Int,
    playWhenReady: Boolean = false,
    onClick: () -> Unit,
    onPlayingChanged: (Boolean) -> Unit = {},
    onMuteChanged: (Boolean) -> Unit = {},
    onFullScreenToggle: () -> Unit,
    onPositionChanged: (Long) -> Unit
) {
    // Only the page that is currently shown gets its content
    if (!isSelected) return

    // Example: position 2 holding an image gives the test tag "image 3".
    val mediaType = if (item.isVideo) "video" else "image"
    val itemNumber = position + 1
    val testTag = mediaType + " " + itemNumber
    val description = getMediaContentDescription(
        item.isVideo,
        ResourceIdsPrimary.imageDescription,
        ResourceIdsPrimary.videoDescription,
        position,
        itemCount
    )
    // Formatted with the one-based number and the total, e.g. 3 and 5 for the third of five items.
    val buttonDescription = stringResource(ResourceIdsPrimary.mediaPositionDescription, itemNumber, itemCount)
    val itemModifier = Modifier.testTag(testTag)

    if (item.isVideo) {
        // In full screen the dialog takes the place of the inline player, and the same toggle
        // callback closes it.
        if (videoState.isFullScreen) {
            FullScreenVideoDialog(
                player = player,
                viewSwitcher = playerManager,
                videoState = videoState,
                isFullScreen = true,
                onPlayChangeListener = onPlayingChanged,
                onMuteChangeListener = onMuteChanged,
                onDismiss = onFullScreenToggle
            )
        } else {
            GalleryVideoPlayer(
                modifier = itemModifier,
                description = description,
                player = player,
                playerManager = playerManager,
                videoState = videoState,
                playWhenReady = playWhenReady,
                onPlayingChanged = onPlayingChanged,
                onMuteChanged = onMuteChanged,
                onFullScreenToggle = onFullScreenToggle,
                onPositionChanged = onPositionChanged
            )
        }
    } else {
        GalleryImageWithZoomIcon(
            modifier = itemModifier,
            description = description,
            buttonDescription = buttonDescription,
            url = item.url,
            onClick = onClick
        )
    }
}

/**
 * Returns early for an empty list, before any state is remembered. This means
 * mediaItems[pagerState.currentPage] below always has at least one item to read.
 */
@Composable
fun ProductGallery(
    modifier: Modifier = Modifier,
    mediaItems: List<MediaItem>,
    colorChangedEvent: SelectedColorEvent,
    videoState: VideoUiState,
    playWhenReady: Boolean = false,
    onMediaClicked: (position: Int) -> Unit,
    onMediaSelected: (item: MediaItem, isSoundOn: Boolean) -> Unit = { _: MediaItem, _: Boolean -> },
    onThumbnailSelected: (item: MediaItem, isSoundOn: Boolean) -> Unit = { _: MediaItem, _: Boolean -> },
    onThumbnailClicked: (item: MediaItem) -> Unit,
    onFullScreenToggle: () -> Unit,
    onMediaPositionChanged: (position: Long) -> Unit,
    getPlayer: (url: String) -> ExoPlayer,
    onPageChanged: (page: Int) -> Unit = {},
    onLoadMore: () -> Unit = {}
) {
    if (mediaItems.isEmpty()) {
        ErrorImageView()
        return
    }

    // Previews and tools get a layout that needs neither a player nor the caller's callbacks.
    if (LocalInspectionMode.current) {
        ProductGalleryPreviewContent(
            modifier = modifier,
            mediaItems = mediaItems,
            colorChangedEvent = colorChangedEvent
        )
        return
    }

    // The page count is read through the lambda, so the pager follows the current size of
    // mediaItems.
    val pagerState = rememberPagerState(initialPage = 0) { mediaItems.size }
    val thumbnailListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Given the URL of the current page, so the player is rebuilt from whichever page the pager
    // shows. Playback positions are passed on to onMediaPositionChanged.
    val player = CommonExoPlayer(mediaItems[pagerState.currentPage].url, getPlayer) { position ->
        onMediaPositionChanged(position)
    }
    // Remembered so the same manager survives recomposition while the player follows the page.
    val playerManager = remember { PlayerViewManager() }

    // Sync pager with color change events
    LaunchedEffect(colorChangedEvent) {
        // A null index ends the effect with no scroll. Example: index 3 jumps the pager to page 3
        // and brings the strip to item 3.
        val targetIndex = colorChangedEvent.index ?: return@LaunchedEffect
        // This jump changes currentPage, which also restarts the page effect below.
        pagerState.scrollToPage(targetIndex)
        scrollToPage(thumbnailListState, targetIndex)
    }

    // Sync thumbnail strip with pager changes; the caller hears of each page, and of the last
    // one as the end of the items it has given.
    LaunchedEffect(pagerState.currentPage) {
        scrollToPage(thumbnailListState, pagerState.currentPage)
        onPageChanged(pagerState.currentPage)
        // With 5 items this fires on page 4. With a single item it fires on the first composition,
        // since page 0 is also the last.
        if (pagerState.currentPage == mediaItems.lastIndex) onLoadMore()
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The 16:11 box with width taken first means a 352 dp width gives a 242 dp height.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .galleryWidth()
                .aspectRatio(16f / 11f, matchHeightConstraintsFirst = false),
        ) { page ->
            val item = mediaItems[page]
            // Play-state changes reach onMediaSelected and mute changes reach onThumbnailSelected,
            // each called with this page's item.
            MediaItemView(
                item = item,
                itemCount = mediaItems.size,
                isSelected = page == pagerState.currentPage,
                videoState = videoState,
                player = player,
                playerManager = playerManager,
                position = page,
                playWhenReady = playWhenReady,
                onClick = { onMediaClicked(page) },
                onPlayingChanged = { isPlaying -> onMediaSelected(item, isPlaying) },
                onMuteChanged = { isSoundOn -> onThumbnailSelected(item, isSoundOn) },
                onFullScreenToggle = onFullScreenToggle,
                onPositionChanged = onMediaPositionChanged
            )
        }

        // The strip highlights the pager's current page. Its own scrolling is driven by the page
        // effect above.
        ProductMediaThumbnailStrip(
            listState = thumbnailListState,
            mediaItems = mediaItems,
            selectedIndex = pagerState.currentPage,
            onChangeThumbnailClick = { index ->
                coroutineScope.launch {
                    // scrollToPage suspends, so it runs in the composition's scope. It jumps
                    // straight to the page, and the page effect then moves the strip.
                    pagerState.scrollToPage(index)
                }
            },
            onThumbnailClicked = onThumbnailClicked
        )
    }
}

/**
 * Same layout and colour-event sync as ProductGallery, but video items are also drawn as images
 * and all taps on media do nothing. It reports no page changes and never asks for more items.
 */
@Composable
private fun ProductGalleryPreviewContent(
    modifier: Modifier,
    mediaItems: List<MediaItem>,
    colorChangedEvent: SelectedColorEvent
) {
    val pagerState = rememberPagerState(initialPage = 0) { mediaItems.size }
    val thumbnailListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(colorChangedEvent) {
        val targetIndex = colorChangedEvent.index ?: return@LaunchedEffect
        pagerState.scrollToPage(targetIndex)
        scrollToPage(thumbnailListState, targetIndex)
    }

    // Only scrolls the strip here; no callbacks are made from preview content.
    LaunchedEffect(pagerState.currentPage) {
        scrollToPage(thumbnailListState, pagerState.currentPage)
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .galleryWidth()
                .aspectRatio(16f / 11f, matchHeightConstraintsFirst = false),
        ) { page ->
            val item = mediaItems[page]
            // Built the same way as in MediaItemView, so preview pages carry matching test tags
            // and descriptions.
            val mediaType = if (item.isVideo) "video" else "image"
            val itemNumber = page + 1
            val itemModifier = Modifier.testTag(mediaType + " " + itemNumber)
            val url = item.url
            val description = getMediaContentDescription(
                item.isVideo,
                ResourceIdsPrimary.imageDescription,
                ResourceIdsPrimary.videoDescription,
                page,
                mediaItems.size
            )
            val buttonDescription = stringResource(ResourceIdsPrimary.mediaPositionDescription, itemNumber, mediaItems.size)
            GalleryImageWithZoomIcon(
                modifier = itemModifier,
                description = description,
                buttonDescription = buttonDescription,
                url = url,
                onClick = {}
            )
        }

        ProductMediaThumbnailStrip(
            listState = thumbnailListState,
            mediaItems = mediaItems,
            selectedIndex = pagerState.currentPage,
            onChangeThumbnailClick = { index ->
                coroutineScope.launch {
                    // Thumbnail taps still move the preview pager, so selection can be tried
                    // without a player.
                    pagerState.scrollToPage(index)
                }
            },
            onThumbnailClicked = {},
        )
    }
}
