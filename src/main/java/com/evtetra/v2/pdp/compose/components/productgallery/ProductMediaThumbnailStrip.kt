/*
 * Renders a horizontal product media strip: an optional back arrow, a lazily scrolled row of image
 * and video thumbnails, and an optional forward arrow. The selected index and list scroll state
 * are owned by the caller. Every index change goes out through onChangeThumbnailClick, and the
 * caller is expected to recompose with the new selectedIndex. Arrow taps go through goToPrevItem
 * and goToNextItem. The arrows' semantics click actions go through announcePrevItem and
 * announceNextItem, which also speak the new position and can hand focus to the opposite arrow
 * when the pressed arrow is about to disappear at either end of the list.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.resources9.DrawableIds
import app.resources9.ResourceIdsPrimary
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme2.AppThemeValues
import app.product5.MediaItem

/**
 * Arrows appear only when movement in that direction is possible, so at index 0 only the forward
 * arrow shows and at lastIndex only the back arrow shows.
 */
@Composable
fun ProductMediaThumbnailStrip(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    mediaItems: List<MediaItem>,
    selectedIndex: Int,
    onChangeThumbnailClick: (Int) -> Unit,
    onThumbnailClicked: (MediaItem) -> Unit,
) {
    // Captured here so the accessibility helpers can call announceForAccessibility without reading
    // a composition local.
    val view = LocalView.current

    // Both requesters are remembered across recompositions. Each arrow is given the other arrow's
    // requester, so when one arrow is removed at a list end, focus can move to the one that stays.
    val prevFocusRequester = remember { FocusRequester() }
    val nextFocusRequester = remember { FocusRequester() }

    // Marked as a traversal group so accessibility services visit the arrows and thumbnails as one
    // unit.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .asTraversalGroup(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Prev Button
        if(selectedIndex > 0) IconButton(
            onClick = {
                goToPrevItem(selectedIndex, onChangeThumbnailClick)
            },
            modifier = Modifier
                .focusRequester(prevFocusRequester)
                .prevButtonSemantics(
                    selectedIndex,
                    mediaItems,
                    onChangeThumbnailClick,
                    view,
                    nextFocusRequester
                )
                .focusable(),
        ) {
            // Passing selected = false puts the frame's vertical bar on the left side of the back
            // arrow.
            ArrowIcon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "",
                selected = false
            )
        }

        // Takes the leftover width through weight(1f), so the arrows keep their fixed size and the
        // thumbnails scroll between them.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(AppThemeValues.hoverOpacity),
            content = {
                itemsIndexed(mediaItems) { index, item ->
                    val description = getMediaContentDescription(
                        item.isVideo,
                        ResourceIdsPrimary.imageDescription,
                        ResourceIdsPrimary.videoDescription,
                        index,
                        mediaItems.size
                    )
                    // Every thumbnail is 40dp high. Videos use a 16:9 box, about 71dp wide, and
                    // images use a 40dp square, so rows that mix media have uneven widths.
                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .then(if (item.isVideo) Modifier.aspectRatio(16f / 9f) else Modifier.width(40.dp))
                            .border(
                                1.5.dp,
                                if (index == selectedIndex) AppThemeValues.primaryColor else AppThemeValues.mediumSpacing
                            )
                            .semantics {
                                // The selected thumbnail's spoken label gets a " Selected" suffix,
                                // which matches the primary-colour border drawn on it.
                                contentDescription = if (selectedIndex == index) "$description Selected" else description
                                role = Role.Button
                            }
                            .clickable {
                                // The item callback fires before the index change, so the caller
                                // sees which item was tapped before the selection moves.
                                onThumbnailClicked(item)
                                onChangeThumbnailClick(index)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The media type picks the content: videos get a play-icon overlay and a
                        // thumbnail URL fallback, while images load their url directly.
                        if (item.isVideo) VideoThumbnail(mediaItem = item)
                        else ImageThumbnail(mediaItem = item)
                    }
                }
            }
        )

        // Next Button
        if(selectedIndex < mediaItems.lastIndex) IconButton(
            onClick = {
                goToNextItem(selectedIndex, mediaItems, onChangeThumbnailClick)
            },
            modifier = Modifier
                .focusRequester(nextFocusRequester)
                .nextButtonSemantics(
                    selectedIndex,
                    mediaItems,
                    onChangeThumbnailClick,
                    view,
                    prevFocusRequester
                )
                .focusable(),
        ) {
            // Passing selected = true puts the frame's vertical bar on the right, the mirror image
            // of the back arrow's frame.
            ArrowIcon(
                imageVector = Icons.Default.ArrowForward,
                contentDescription = "",
                selected = true
            )
        }
    }
}

/**
 * Accessibility services treat descendants of a traversal group as one block when ordering
 * elements for navigation.
 */
private fun Modifier.asTraversalGroup(): Modifier = semantics {
    isTraversalGroup = true
}

/**
 * The click action closes over the selectedIndex and list from the current composition. A fresh
 * action is built on every recomposition, so the index it reads is the one currently displayed.
 */
private fun Modifier.nextButtonSemantics(
    selectedIndex: Int,
    mediaItems: List<MediaItem>,
    onChangeThumbnailClick: (Int) -> Unit,
    view: View,
    focusRequester: FocusRequester
): Modifier = semantics {
    // The accessibility click is routed to announceNextItem, which, unlike goToNextItem, also
    // speaks the new position and may move focus.
    onClick(
        action = {
            announceNextItem(
                selectedIndex,
                mediaItems,
                onChangeThumbnailClick,
                view,
                focusRequester
            )
        })
}

/**
 * Mirrors nextButtonSemantics for the back arrow.
 */
private fun Modifier.prevButtonSemantics(
    selectedIndex: Int,
    mediaItems: List<MediaItem>,
    onChangeThumbnailClick: (Int) -> Unit,
    view: View,
    focusRequester: FocusRequester
): Modifier = semantics {
    // Routes to announcePrevItem, which may move focus to the forward arrow once the first item is
    // reached.
    onClick(
        action = {
            announcePrevItem(
                selectedIndex,
                mediaItems,
                onChangeThumbnailClick,
                view,
                focusRequester
            )
        })
}

/**
 * Uses the same placeholder drawable in three cases: previews, while loading and on load failure.
 */
@Composable
fun ImageThumbnail(modifier: Modifier = Modifier, mediaItem: MediaItem) {
    val placeholder = DrawableIds.thumbnailPlaceholder

    // True while rendering in preview or inspection tools, where network image loading is avoided
    // and the static placeholder is drawn instead.
    val inEditMode = LocalInspectionMode.current

    if(inEditMode) Image(painter = painterResource(id = placeholder), contentDescription = null, modifier = modifier.fillMaxWidth())
    else {
        val context = LocalContext.current
        // Coil loads mediaItem.url asynchronously. contentDescription is null because the
        // enclosing Box in the strip already carries the spoken label.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(mediaItem.url).placeholder(placeholder)
                .error(placeholder).build(),
            contentDescription = null,
            modifier = modifier.fillMaxWidth()
        )
    }
}

/**
 * Overlays a centered play icon on the still image so video thumbnails look different from image
 * thumbnails.
 */
@Composable
fun VideoThumbnail(modifier: Modifier = Modifier, mediaItem: MediaItem) {
    val placeholder = DrawableIds.thumbnailPlaceholder
    val inEditMode = LocalInspectionMode.current

    if(inEditMode) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Image(painter = painterResource(id = placeholder), contentDescription = null, modifier = Modifier.fillMaxWidth())
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                tint = AppThemeValues.errorColor
            )
        }
    }
    else {
        val context = LocalContext.current
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Loads thumbnailUrl when present and falls back to the video's own url when it is
            // null.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(mediaItem.thumbnailUrl ?: mediaItem.url).placeholder(placeholder)
                    .error(placeholder).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // The icon is drawn after the image inside the centered Box, so it sits on top of it.
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                tint = AppThemeValues.errorColor
            )
        }
    }
}

// Draws a faint three-sided frame: the vertical bar sits on the right when selected, on the left otherwise
private fun DrawScope.drawArrowChevron(selected: Boolean) {
    // Alpha 0.02 makes the frame barely visible behind the arrow glyph.
    val chevronColor = AppThemeValues.mediumSpacing.copy(alpha = 0.02f)
    val topBottomLeftX = 4.dp.toPx()
    val lineThickness = 2.dp.toPx()
    // Despite its name, center holds the full height, so the vertical bar spans the whole icon.
    val center = size.height
    // With a 26dp icon at density 1, topBottomLeftX is 4px and righttX is 22px. The top and bottom
    // bars are 22px wide, and the vertical bar covers the remaining 4px.
    val righttX = size.width - topBottomLeftX
    // Places the bottom bar flush with the bottom edge: for a 54px height and 2px thickness, it
    // starts at y = 52.
    val bottomY = center - lineThickness
    if (selected) {
        drawRect(
            chevronColor,
            topLeft = Offset(righttX, 0f),
            size = Size(topBottomLeftX, center)
        )
        drawRect(
            chevronColor,
            topLeft = Offset(0f, 0f),
            size = Size(righttX, lineThickness)
        )
        drawRect(
            chevronColor,
            topLeft = Offset(0f, bottomY),
            size = Size(righttX, lineThickness)
        )
    } else {
        // In the unselected case the horizontal bars start at x = topBottomLeftX and are righttX
        // wide, so they end exactly at the right edge.
        drawRect(
            chevronColor,
            topLeft = Offset(0f, 0f),
            size = Size(topBottomLeftX, center)
        )
        drawRect(
            chevronColor,
            topLeft = Offset(topBottomLeftX, 0f),
            size = Size(righttX, lineThickness)
        )
        drawRect(
            chevronColor,
            topLeft = Offset(topBottomLeftX, bottomY),
            size = Size(righttX, lineThickness)
        )
    }
}

@Composable
fun ArrowIcon(
    imageVector: ImageVector,
    contentDescription: String,
    selected: Boolean
) {
    // The 26 by 54 dp size sets the area the frame is drawn over. drawBehind paints the frame
    // before the glyph, so the arrow stays on top.
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = Modifier
            .size(width = 26.dp, height = 54.dp)
            .drawBehind {
                drawArrowChevron(selected)
            },
        tint = AppThemeValues.primaryColor

    )
}

private fun goToPrevItem(
    selectedIndex: Int,
    onChangeThumbnailClick: (Int) -> Unit
) {
    // Clamped at 0, so a stray call at index 0 re-selects index 0 instead of passing -1.
    val prevIndex = (selectedIndex-1).coerceAtLeast(0)
    onChangeThumbnailClick(prevIndex)
}

private fun goToNextItem(
    selectedIndex: Int,
    mediaItems: List<MediaItem>,
    onChangeThumbnailClick: (Int) -> Unit
) {
    // Clamped at lastIndex; for example, selectedIndex 4 in a five-item list stays 4.
    val nextIndex = (selectedIndex+1).coerceAtMost(mediaItems.lastIndex)
    onChangeThumbnailClick(nextIndex)
}

private fun announceNextItem(
    selectedIndex: Int,
    mediaItems: List<MediaItem>,
    onChangeThumbnailClick: (Int) -> Unit,
    view: View,
    focusRequester: FocusRequester
): Boolean {
    val nextIndex = (selectedIndex + 1).coerceAtMost(mediaItems.lastIndex)
    // The label comes from the target item, not the current one, so the announcement describes
    // what is now being shown.
    val isVideo = mediaItems[nextIndex].isVideo
    val mediaLabel = if (isVideo) "Video" else "Image"
    onChangeThumbnailClick(nextIndex)
    // Positions are spoken 1-based: moving from index 1 to 2 in a five-item list says "Showing
    // Image 3 of 5" for an image.
    view.announceForAccessibility(
        "Showing $mediaLabel ${nextIndex + 1} of ${mediaItems.size}"
    )
    // After this change the forward arrow disappears, so focus is sent to the back arrow. The
    // selectedIndex > 0 test limits this to the case where the back arrow was already on screen
    // when the action ran.
    if (nextIndex == mediaItems.lastIndex && selectedIndex > 0) {
        focusRequester.requestFocus()
    }
    // Returning true reports the semantics click as handled.
    return true
}

private fun announcePrevItem(
    selectedIndex: Int,
    mediaItems: List<MediaItem>,
    onChangeThumbnailClick: (Int) -> Unit,
    view: View,
    focusRequester: FocusRequester
): Boolean {
    // Clamped at 0, mirroring the forward case.
    val prevIndex = (selectedIndex - 1).coerceAtLeast(0)
    val isVideo = mediaItems[prevIndex].isVideo
    val mediaLabel = if (isVideo) "Video" else "Image"
    onChangeThumbnailClick(prevIndex)
    view.announceForAccessibility(
        "Showing $mediaLabel ${prevIndex + 1} of ${mediaItems.size}"
    )
    // When the first item is reached, the back arrow is removed, so focus moves to the forward
    // arrow. The second test limits this to the case where the forward arrow was already shown,
    // i.e. the previous selection was not the last item.
    if (prevIndex == 0 && selectedIndex < mediaItems.lastIndex) {
        focusRequester.requestFocus()
    }
    return true
}
