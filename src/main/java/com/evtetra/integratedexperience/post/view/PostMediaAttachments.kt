/*
 * Renders a post's media attachments in Compose and draws the post's tags over them.
 * PostMediaAttachments picks a layout from the attachment count: two or more go to a horizontally
 * scrolling carousel, exactly one goes to a full-width single view, and none shows only the tags.
 * The tag overlay is handed down as a composable lambda that takes a positioning modifier from
 * whichever layout draws it. In the single view, a focused video can auto-play for a while through
 * a VideoPlayerViewModel, then falls back to a thumbnail with a play button. Every click ends in
 * onImageClick or onVideoClick, whose Boolean is true for a VideoReference and false for a Video.
 */
package com.evtetra.integratedexperience.post.view

import app.zoomimage.ThumbnailImage

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.util.Log
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Image
import com.evtetra.integratedexperience.core.models.post.PostMediaAttachment
import com.evtetra.integratedexperience.core.models.post.PostVideoAttachment
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.ui.common.badge.TagBadge
import com.evtetra.integratedexperience.ui.common.badge.TagBadgeColors
import com.evtetra.integratedexperience.ui.common.badge.TagBadgeDefaults
import com.evtetra.integratedexperience.ui.common.buttons.PlayButton
import com.evtetra.integratedexperience.ui.extensions.ObserveLifecycle
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModelFactory
import com.evtetra.integratedexperience.video.common.player.view.AutoPlayVideoPlayer
import kotlinx.coroutines.delay

/**
 * Caps how many tags TagOverlay draws, taken from the front of the list; five tags show only the
 * first three, and fewer than three are all shown.
 */
private const val NUMBER_OF_TAGS_TO_SHOW_ON_POST = 3

/**
 * A view that presents MediaAttachment
 * @param attachments list of PostMediaAttachment
 * @param attachmentsClickable whether to keep thumbnails clickable
 * @param onImageClick action when an image attachment is clicked, receiving the image
 * @param onVideoClick action when a video attachment is clicked, receiving the video id and a flag
 * @param showTagsOverlay when true - up to three tags are displayed over the media
 * @param onTagClick action to execute when a tag becomes clicked
 * @param modifier modifier to be applied
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun PostMediaAttachments(
    attachments: List<PostMediaAttachment>,
    attachmentsClickable: Boolean,
    onImageClick: (image: Image) -> Unit,
    onVideoClick: (id: String, isVideoReference: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    tags: List<Tag>,
    onTagClick: (selectedTag: Tag) -> Unit,
    showTagsOverlay: Boolean,
    colors: TagBadgeColors = TagBadgeDefaults.tagBadgeColors(),
    isVideoFocused: Boolean,
    isAutoPlayEnabled: Boolean
) {
    // The Box gives the empty-attachment branch a BoxScope, which is what lets it call align on
    // the overlay's modifier.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The branches are tested top down, so two or more attachments always go to the carousel.
        // isAutoPlayEnabled reaches only the single-attachment view, so a carousel never
        // auto-plays.
        when {
            attachments.count() > 1 -> {
                MediaAttachmentCarousel(
                    modifier = Modifier.fillMaxSize(),
                    attachments = attachments,
                    onImageClick = onImageClick,
                    onVideoClick = onVideoClick,
                    attachmentsClickable = attachmentsClickable,
                    tagOverlay = { carouselOverlayModifier ->
                        TagOverlay(
                            tags = tags,
                            showTagsOverlay = showTagsOverlay,
                            onTagClick = onTagClick,
                            modifier = carouselOverlayModifier,
                            colors = colors
                        )
                    },
                    isVideoFocused = isVideoFocused
                )
            }

            attachments.count() == 1 -> {
                SingleMediaAttachment(
                    attachment = attachments.first(),
                    modifier = Modifier.fillMaxSize(),
                    attachmentsClickable = attachmentsClickable,
                    onVideoClick = onVideoClick,
                    onImageClick = onImageClick,
                    tagOverlay = { singleAttachmentModifier ->
                        TagOverlay(
                            tags = tags,
                            showTagsOverlay = showTagsOverlay,
                            onTagClick = onTagClick,
                            modifier = singleAttachmentModifier,
                            colors = colors
                        )
                    },
                    isVideoFocused = isVideoFocused,
                    isAutoPlayEnabled = isAutoPlayEnabled
                )
            }

            else -> {
                // With no attachments only the tags are drawn, vertically centred at the start
                // edge. isOverlayOnly is true here, which TagOverlay passes on to each badge as
                // hasBorder.
                TagOverlay(
                    tags = tags,
                    showTagsOverlay = showTagsOverlay,
                    onTagClick = onTagClick,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = Spacing.xsmall),
                    isOverlayOnly = true,
                    colors = colors
                )
            }
        }
    }
}

@Keep
@Composable
fun MediaAttachmentCarousel(
    modifier: Modifier = Modifier,
    attachments: List<PostMediaAttachment>,
    onImageClick: (image: Image) -> Unit,
    attachmentsClickable: Boolean,
    onVideoClick: (id: String, isVideoReference: Boolean) -> Unit,
    tagOverlay: @Composable (Modifier) -> Unit,
    isVideoFocused: Boolean = false
) {
    // rememberLazyListState keeps the scroll position across recompositions. Items are spaced by
    // Spacing.xsmall, with Spacing.medium of padding at both ends of the row.
    LazyRow(
        modifier = modifier.testTag("postAttachments"),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall)
    ) {
        // Each item gets its one-based position and the total count; the second of four
        // attachments receives 2 and 4.
        itemsIndexed(attachments) { index, media ->
            // The tag overlay is only drawn on the first item
            when (media) {
                is Image -> ImageAttachment(
                    media.thumbnail,
                    index + 1,
                    attachments.size,
                    attachmentsClickable,
                    { onImageClick(media) },
                    Modifier.testTag("imageAttachment")
                ) {
                    // The guard on index 0 means the first item alone receives the tags. The
                    // modifier given to this lambda is forwarded unchanged to tagOverlay.
                    if (index == 0) {
                        tagOverlay(it)
                    }
                }

                is Video -> VideoAttachment(
                    media.thumbnail,
                    index + 1,
                    attachments.size,
                    attachmentsClickable,
                    { onVideoClick(media.id, false) },
                    Modifier.testTag("videoAttachment")
                ) {
                    if (index == 0) {
                        tagOverlay(it)
                    }
                }

                is VideoReference -> VideoAttachment(
                    media.thumbnail,
                    index + 1,
                    attachments.size,
                    attachmentsClickable,
                    { onVideoClick(media.id, true) },
                    Modifier.testTag("videoAttachment")
                ) {
                    if (index == 0) {
                        tagOverlay(it)
                    }
                }

                else -> {}
            }
        }
    }
}

@Composable
fun SingleMediaAttachment(
    attachment: PostMediaAttachment,
    modifier: Modifier = Modifier,
    attachmentsClickable: Boolean,
    onVideoClick: (id: String, isVideoReference: Boolean) -> Unit,
    onImageClick: (image: Image) -> Unit,
    tagOverlay: @Composable (Modifier) -> Unit,
    isVideoFocused: Boolean,
    isAutoPlayEnabled: Boolean
) {
    val configuration = LocalConfiguration.current;
    val orientation by remember {
        derivedStateOf { configuration.orientation }
    }
    // The initial value is taken from isVideoFocused only on first composition. Later focus
    // changes reach this state only through the LaunchedEffect below.
    var isAutoPlaying = remember {
        mutableStateOf(isVideoFocused)
    }
    // A player view model is obtained only when auto-play is enabled; otherwise it stays null.
    // viewModel with a store owner and no key returns the instance already stored for that owner
    // and class, so single attachments under the same owner share it.
    val videoPlayerViewModel = if (isAutoPlayEnabled) {
        val viewModelFactory = VideoPlayerViewModelFactory(true)

        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // checkNotNull throws an IllegalStateException with this message when no owner is
        // provided, instead of continuing with a null owner.
        checkNotNull(viewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val videoPlayerViewModel = viewModel<VideoPlayerViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = viewModelFactory
        )
        videoPlayerViewModel.ObserveLifecycle(LocalLifecycleOwner.current.lifecycle)
        videoPlayerViewModel
    } else {
        null
    }
    // Auto-play for five seconds while the video is focused, then pause
    LaunchedEffect(isVideoFocused) {
        // The effect restarts whenever isVideoFocused changes, which cancels a running delay. If
        // focus arrives at 0 s and is lost at 2 s, the first run is cancelled before pause is
        // called, and the new run's else branch sets isAutoPlaying to false.
        if(isVideoFocused && isAutoPlayEnabled){
            isAutoPlaying.value = true
            delay(5000)
            // Both calls are safe calls, so a null view model or a null exoPlayer skips the pause,
            // while isAutoPlaying is still cleared on the next line.
            videoPlayerViewModel?.exoPlayer?.pause()
            isAutoPlaying.value = false
        }else{
            isAutoPlaying.value = false
        }
    }

    // In landscape the box fills the width with its height capped at 380 dp. In portrait
    // aspectRatio(1f) makes it square, so a 360 dp wide screen gives a 360 dp tall box.
    val boxModifier = modifier
        .let {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it
                    .heightIn(max = 380.dp)
                    .fillMaxWidth()
            } else {
                it
                    .fillMaxWidth()
                    .aspectRatio(1f)
            }
        }
        .testTag(if (attachment is Image) "imageAttachment" else "videoAttachment")

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The player is shown only while auto-play is enabled, the timer above is running, and the
        // attachment is a video type. Once isAutoPlaying turns false, the else branch swaps in the
        // thumbnail and play button. The tag overlay is composed only in that else branch, so tags
        // are hidden while the video plays.
        if (isAutoPlayEnabled && isAutoPlaying.value && attachment is PostVideoAttachment) {
            if (videoPlayerViewModel != null) {
                // The player receives the same boxModifier as the surrounding Box, plus a
                // thumbnail composable and a click handler. The click handler applies the same
                // Video/VideoReference flag rule as the play button.
                AutoPlayVideoPlayer(
                    videoPlayerViewModel,
                    attachment,
                    LocalContext.current,
                    boxModifier,
                    {
                        ThumbnailImage(
                            attachment = attachment,
                            attachmentsClickable = attachmentsClickable,
                            onImageClick = onImageClick,
                            onVideoClick = onVideoClick
                        )
                    },
                    {
                        if (attachment is com.evtetra.integratedexperience.core.models.post.Video) {
                            onVideoClick(attachment.id, false)
                        } else if (attachment is com.evtetra.integratedexperience.core.models.post.VideoReference) {
                            onVideoClick(attachment.id, true)
                        }

                    }

               )
            }
        } else {
            ThumbnailImage(
                attachment = attachment,
                attachmentsClickable = attachmentsClickable,
                onImageClick = onImageClick,
                onVideoClick = onVideoClick,
            )
            // A play button is added only for the two video types. Its enabled flag follows
            // attachmentsClickable, so on a non-clickable post the button is still visible but
            // does not respond.
            if (attachment is com.evtetra.integratedexperience.core.models.post.Video || attachment is com.evtetra.integratedexperience.core.models.post.VideoReference) {
                PlayButton(
                    onClick = {
                        if (attachment is com.evtetra.integratedexperience.core.models.post.Video) {
                            onVideoClick(attachment.id, false)
                        } else if (attachment is com.evtetra.integratedexperience.core.models.post.VideoReference) {
                            onVideoClick(attachment.id, true)
                        }
                    },
                    modifier = Modifier.align(Alignment.Center),
                    enabled = attachmentsClickable
                )
            }
            // The overlay is composed after the thumbnail and play button, so it draws on top of
            // them, pinned to the top-start corner with Spacing.xsmall padding.
            tagOverlay(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(Spacing.xsmall)
            )
        }

    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagOverlay(
    tags: List<Tag>,
    showTagsOverlay: Boolean,
    onTagClick: (selectedTag: Tag) -> Unit,
    modifier: Modifier = Modifier,
    isOverlayOnly: Boolean = false,
    colors: TagBadgeColors = TagBadgeDefaults.tagBadgeColors()
) {
    // When showTagsOverlay is false nothing is composed and the given modifier is ignored.
    if (showTagsOverlay) {
        val shortTags = tags.take(NUMBER_OF_TAGS_TO_SHOW_ON_POST)
        // FlowRow wraps badges onto a new line when they do not fit the available width, with
        // Spacing.xsmall between them in both directions.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Top)
        ) {
            shortTags.forEach { tag ->
                TagBadge(
                    tag = tag.name,
                    onClick = { onTagClick.invoke(tag) },
                    hasBorder = isOverlayOnly,
                    colors = colors
                )
            }
        }
    }
}

/**
 * The BoxScope receiver is what makes align(Alignment.Center) available for the image's modifier.
 */
@Composable
private fun BoxScope.ThumbnailImage(
    attachment: PostMediaAttachment,
    attachmentsClickable: Boolean,
    onImageClick: (image: Image) -> Unit,
    onVideoClick: (id: String, isVideoReference: Boolean) -> Unit
) {
    val modifier = Modifier
        .fillMaxSize()
        .align(Alignment.Center)
        .testTag(attachment.thumbnail ?: "")
    // This label is passed as onClickLabel with the click handler, so the click action's
    // description depends on the attachment type.
    val accessibilityDescription = when (attachment) {
        is com.evtetra.integratedexperience.core.models.post.Video, is com.evtetra.integratedexperience.core.models.post.VideoReference -> stringResource(R.string.play_video)
        is com.evtetra.integratedexperience.core.models.post.Image -> stringResource(R.string.open_image_carousel)
        else -> ""
    }
    // attachmentsClickable is passed to clickableIf as its condition. Inside, the when maps each
    // type to its callback: a Video gives false, an Image passes itself, and a VideoReference
    // gives true.
    val modifierWithAccessibility = modifier.clickableIf(attachmentsClickable, onClickLabel = accessibilityDescription) {
        when (attachment) {
            is com.evtetra.integratedexperience.core.models.post.Video -> onVideoClick(attachment.id, false)
            is com.evtetra.integratedexperience.core.models.post.Image -> onImageClick(attachment)
            is com.evtetra.integratedexperience.core.models.post.VideoReference -> onVideoClick(attachment.id, true)
        }
    }
    // Coil loads the thumbnail and shows a dark-gray painter both while loading and on failure. A
    // failure is logged under the tag "MediaAttachment" rather than thrown. ContentScale.Crop
    // fills the bounds and cuts off whatever overflows.
    AsyncImage(
        model = attachment.thumbnail,
        contentDescription = null,
        modifier = modifierWithAccessibility,
        placeholder = ColorPainter(Color.DarkGray),
        error = ColorPainter(Color.DarkGray),
        onError = { Log.e("MediaAttachment", it.result.throwable.toString()) },
        contentScale = ContentScale.Crop
    )
}
