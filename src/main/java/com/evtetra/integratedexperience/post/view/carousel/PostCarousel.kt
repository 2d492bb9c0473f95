/*
 * Renders a horizontal row of video posts, where each post shows either a muted looping clip or a
 * thumbnail with a play button, plus an optional card for its first product. PostCarousel sends
 * the post list to the coordinator. It also sends the index of the item that is at least 60%
 * inside the row's viewport. It reads back the coordinator's activeIndex and playbackAllowed
 * flows, and allows playback only while an item is active and the whole carousel sits vertically
 * within the screen. Each PostCarouselItem remembers its own ExoPlayer, prepares a 2–7 second clip
 * when autoplay is on, and plays it only while that item is active and playback is allowed.
 * rememberMostlyVisibleItemIndex recomputes the index from every layout snapshot of the shared
 * list state.
 */
package com.evtetra.integratedexperience.post.view.carousel

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostVideoAttachment
import com.evtetra.integratedexperience.post.R
import com.evtetra.integratedexperience.ui.common.IEHorizontalDivider
import com.evtetra.integratedexperience.ui.common.buttons.PlayButton
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.product.OutlinedProductCard
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.SunriseDark
import com.evtetra.integratedexperience.video.common.player.data.ExoPlayerCache
import kotlin.math.max
import kotlin.math.min
import theme2.ThemeValues

/**
 * A carousel component that displays a list of video posts.
 * The item that is at least 60% visible is reported to the coordinator, which controls
 * video playback.
 *
 * @param title Optional title text for the carousel.
 * @param subtitle Optional subtitle text for the carousel.
 * @param carouselPosts List of posts to display in the carousel.
 * @param modifier Custom modifier for the carousel.
 * @param onCarouselItemClick Callback for when item is clicked.
 * @param onViewAllClick Callback for when the view all button is clicked.
 * @param onProductClick Callback for when a product in the post is clicked.
 * @param onPlusProductsClick Callback for when plus products button in the post is clicked.
 * @param coordinator The video playback coordinator to manage video playback.
 * @param isAutoPlayEnabled Flag to enable auto-play for the carousel.
 */

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun PostCarousel(
    title: String?,
    subtitle: String?,
    carouselPosts: List<Post>,
    modifier: Modifier = Modifier,
    onCarouselItemClick: (Post, Int) -> Unit,
    onViewAllClick: () -> Unit,
    onProductClick: (String, Int) -> Unit,
    onPlusProductsClick: (Post, Int) -> Unit,
    coordinator: CarouselPlaybackCoordinatorViewModel,
    isAutoPlayEnabled: Boolean = false,
) {
    // The same state drives the LazyRow below and the visibility tracker, so the reported index
    // always refers to positions in this row.
    val listState = rememberLazyListState()
    val activeIndex by coordinator.activeIndex.collectAsState()
    val isPlaybackAllowed by coordinator.playbackAllowed.collectAsState()

    // Null whenever no item in the row reaches the 60% threshold, for example midway between two
    // items.
    val mostlyVisibleIndex = rememberMostlyVisibleItemIndex(listState)

    // Only the screen dimensions are taken from this configuration, and all item sizes scale with
    // screen width.
    val context = LocalConfiguration.current
    val density = LocalDensity.current
    val screenHeightPx = with(density) { context.screenHeightDp.dp.toPx() }
    // On a 400 dp wide screen an item is 260 dp wide and 390 dp tall, a 2:3 portrait box.
    val carouselItemWidth = context.screenWidthDp.dp * 0.65f
    val carouselItemHeight = carouselItemWidth * 1.5f
    // Written by the layout callback on the Column below, so it changes after each placement
    // rather than during composition.
    var isFullyVisible by remember { mutableStateOf(false) }

    // Reruns whenever a different list instance is passed, so the coordinator always holds the
    // list whose indices the row uses.
    LaunchedEffect(carouselPosts) {
        coordinator.setPosts(carouselPosts)
    }

    // Restarts when either key changes; playback is allowed only with an active item and the
    // carousel fully on screen.
    LaunchedEffect(activeIndex, isFullyVisible) {
        coordinator.allowPlayback(activeIndex != null && isFullyVisible)
    }

    // Holds the active index and its two neighbours: activeIndex 3 gives [3, 4, 2], and null gives
    // an empty list. At index 0 the list contains -1, which matches no item.
    val preloadedIndices = remember(activeIndex) {
        listOfNotNull(activeIndex, activeIndex?.plus(1), activeIndex?.minus(1))
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutData ->
                val top = layoutData.positionInWindow().y
                // Compares window coordinates against the screen height in pixels. With a 2000 px
                // screen, a top of 1500 and a height of 600 give a bottom of 2100, so the value is
                // false. A carousel scrolled partly above the top has a negative top and is also
                // false.
                isFullyVisible = top >= 0 && top + layoutData.size.height <= screenHeightPx
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The title takes all spare width, which pushes "view all" to the end of the row;
            // without a title, "view all" sits at the start.
            if (title != null) {
                Text(
                    title,
                    style = TextStyle(
                        fontSize = 20.sp,
                        lineHeight = 28.sp,
                        fontFamily = ThemeValues.fontFamily,
                        fontWeight = FontWeight(700),
                        color = MidnightPearl,
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.alignByBaseline().weight(1f),
                )
            }
            // Aligned on the title's baseline, so text of different sizes shares one baseline.
            Text(
                text = stringResource(id = R.string.view_all),
                modifier = Modifier.clickable(onClick = onViewAllClick).alignByBaseline(),
                style = TextStyle(
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                    fontFamily = ThemeValues.fontFamily,
                    fontWeight = FontWeight(600),
                    color = SunriseDark,
                    textAlign = TextAlign.Right,
                ),
            )
        }

        if (subtitle != null) {
            Text(
                subtitle,
                fontSize = 15.sp,
                style = TextStyle(
                    fontFamily = ThemeValues.fontFamily,
                    fontWeight = FontWeight(450),
                ),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
            )
        }

        // Sends the mostly visible index, null included, each time it changes; the active index
        // comes back through the coordinator's flow collected above.
        LaunchedEffect(mostlyVisibleIndex) {
            coordinator.onItemFullyVisible(mostlyVisibleIndex)
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .wrapContentSize(),
        ) {
            // Keying by post id keeps each item's remembered state, including its player, attached
            // to the same post when the list is reordered or changed.
            itemsIndexed(carouselPosts, key = { _, item -> item.id }) { index, post ->
                val video = post.mediaAttachments.filterIsInstance<PostVideoAttachment>()
                    .firstOrNull()
                val videoUrl = video?.playbackUrl
                val thumbnailUrl = video?.thumbnail

                // A post with neither a video URL nor a thumbnail emits nothing but still keeps
                // its index. Its zero size gives it zero visibility, and the callbacks still
                // receive positions within carouselPosts.
                if (videoUrl.isNullOrEmpty() && thumbnailUrl.isNullOrEmpty()) return@itemsIndexed

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PostCarouselItem(
                        post = post,
                        videoUrl = videoUrl,
                        thumbnailUrl = thumbnailUrl,
                        isActive = activeIndex == index,
                        isPreloaded = index in preloadedIndices,
                        isPlaybackAllowed = isPlaybackAllowed,
                        isAutoPlayEnabled = isAutoPlayEnabled,
                        onCarouselItemClick = { onCarouselItemClick(post, index) },
                        carouselItemWidth = carouselItemWidth,
                        carouselItemHeight = carouselItemHeight,
                    )
                    // The divider and product card appear only for posts with products.
                    if (post.products.isNotEmpty()) {
                        IEHorizontalDivider()
                        // Only the first product gets a card; the rest are counted. Three products
                        // give remainingProducts = 2 and a "+2"-style plural label.
                        post.products.first().let { product ->
                            val remainingProducts = post.products.size - 1 // First product is always shown

                            OutlinedProductCard(
                                product = product,
                                onClick = { _, _ ->
                                    onProductClick(
                                        product.productNumber,
                                        index,
                                    )
                                },
                                modifier = Modifier,
                                width = carouselItemWidth,
                                showShopNowButton = false,
                            )
                            // The box is laid out even with no extra products, which keeps the
                            // spacing; its click is disabled and it shows no text in that case.
                            Box(
                                modifier = Modifier
                                    .width(200.dp)
                                    .padding(top = 4.dp)
                                    .clickable(
                                        enabled = remainingProducts > 0,
                                        onClick = { onPlusProductsClick(post, index) },
                                    ),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                if (remainingProducts > 0) {
                                    Text(
                                        text = pluralStringResource(
                                            id = R.plurals.aem_post_carousel_plus_n_products,
                                            count = remainingProducts,
                                            remainingProducts,
                                        ),
                                        modifier = Modifier.fillMaxWidth(),
                                        textAlign = TextAlign.Center,
                                        color = ThemeValues.backgroundColor,
                                        style = TextStyle(
                                            fontSize = 15.sp,
                                            fontFamily = ThemeValues.fontFamily,
                                            fontWeight = FontWeight(450),
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PostCarouselItem(
    post: Post,
    videoUrl: String?,
    thumbnailUrl: String?,
    isActive: Boolean,
    isPreloaded: Boolean,
    isPlaybackAllowed: Boolean,
    isAutoPlayEnabled: Boolean,
    onCarouselItemClick: () -> Unit,
    carouselItemWidth: Dp,
    carouselItemHeight: Dp,
) {
    val context = LocalContext.current
    // Built once per post id. The track selector caps video at 720×1280 and 2 Mbps.
    val exoPlayer = remember(post.id) {
        val trackSelector = DefaultTrackSelector(context).apply {
            setParameters(
                buildUponParameters()
                    .setMaxVideoSize(720, 1280)
                    .setMaxVideoBitrate(2_000_000)
                    .setForceHighestSupportedBitrate(false)
                    .setTunnelingEnabled(true),
            )
        }

        // Reads through the shared player cache, fetches misses over HTTP, and bypasses the cache
        // after a cache error.
        val cacheFactory = CacheDataSource.Factory()
            .setCache(ExoPlayerCache.getInstance(context))
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaSourceFactory = DefaultMediaSourceFactory(cacheFactory)

        // The buffer arguments are, in order, 50 ms minimum, 6 s maximum, and 50 ms before
        // starting and after a rebuffer, so playback can begin with very little data loaded.
        ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(
                DefaultLoadControl.Builder().setBufferDurationsMs(
                    50,
                    6_000,
                    50,
                    50,
                ).build(),
            )
            .build().apply {
                // Starts muted, loops the single clip, and waits for shouldPlay before starting.
                volume = 0f
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = false
            }
    }

    // True only for the active item while the coordinator allows playback.
    val shouldPlay = isActive && isPlaybackAllowed

    // Loads media only when autoplay is on and a URL exists; otherwise the player stays empty. The
    // clip runs from 2 s to 7 s, so each loop lasts 5 seconds. Reruns if autoplay or the URL
    // changes.
    LaunchedEffect(Unit, isAutoPlayEnabled, videoUrl) {
        if (isAutoPlayEnabled && !videoUrl.isNullOrEmpty()) {
            exoPlayer.setMediaItem(
                MediaItem.Builder()
                    .setUri(videoUrl)
                    .setClippingConfiguration(
                        MediaItem.ClippingConfiguration.Builder()
                            .setStartPositionMs(2_000L)
                            .setEndPositionMs(7_000L)
                            .setStartsAtKeyFrame(false)
                            .build(),
                    )
                    .build(),
            )
            exoPlayer.prepare()
        }
    }

    // Sets playWhenReady to match shouldPlay on every change. Pausing when shouldPlay turns false
    // stops an off-screen or inactive item.
    LaunchedEffect(shouldPlay) {
        if (shouldPlay) {
            exoPlayer.playWhenReady = true
        } else {
            exoPlayer.playWhenReady = false
            exoPlayer.pause()
        }
    }

    // Frees the player's decoders and buffers when the item leaves composition, for example when
    // scrolled far enough out of the lazy row.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }

    Box(
        modifier = Modifier
            .width(carouselItemWidth)
            .height(carouselItemHeight)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onCarouselItemClick),
    ) {
        // Branch order matters: the player view shows only while this item plays, and otherwise
        // the thumbnail returns. With no thumbnail and no playback, the box stays empty but
        // remains clickable.
        when {
            shouldPlay && isAutoPlayEnabled && !videoUrl.isNullOrEmpty() -> {
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = {
                        PlayerView(it).apply {
                            player = exoPlayer
                            useController = false
                            hideController()
                            // Keeps the last frame across a player reset, and a transparent
                            // shutter avoids a solid block before the first frame.
                            setKeepContentOnPlayerReset(true)
                            setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                            // Zoom fills the 2:3 box and crops the video's overflow.
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            setEnableComposeSurfaceSyncWorkaround(true)
                        }
                    },
                )
            }
            // Reached when the item is not playing, or when autoplay or the URL is missing.
            !thumbnailUrl.isNullOrEmpty() -> {
                VideoThumbnail(
                    post,
                    thumbnailUrl,
                    onCarouselItemClick,
                    carouselItemWidth,
                    carouselItemHeight,
                )
            }
        }
    }
}

@Composable
fun VideoThumbnail(
    post: Post,
    thumbnailUrl: String,
    onClick: () -> Unit,
    width: Dp,
    height: Dp,
) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Cropped to fill the box, matching the player's zoom mode so switching between the two
        // does not change the framing.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = post.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )
        // The play button calls the same callback as a tap on the item.
        PlayButton(
            onClick = { onClick() },
            modifier = Modifier.align(Alignment.Center),
            true,
        )
    }
}

/**
 * Returns the fraction of the item's width inside the viewport, from 0 to 1. An item at offset -50
 * with size 200 in a 0..1000 viewport is visible from 0 to 150, giving 0.75.
 */
private fun calculateItemVisibilityWithinViewport(
    item: LazyListItemInfo,
    viewportStartOffset: Int,
    viewportEndOffset: Int,
): Float {
    // Zero-size items, such as skipped posts, return 0 instead of dividing by zero.
    if (item.size == 0) return 0f

    val itemStartOffset = item.offset
    val itemEndOffset = item.offset + item.size

    val visibleStart = max(itemStartOffset, viewportStartOffset)
    val visibleEnd = min(itemEndOffset, viewportEndOffset)

    // Clamping turns a non-overlapping item's negative span into 0.
    return ((visibleEnd - visibleStart).coerceAtLeast(0)).toFloat() / item.size
}

@Composable
fun rememberMostlyVisibleItemIndex(
    listState: LazyListState,
    visibilityThreshold: Float = 0.6f,
): Int? {
    // Remembered across recompositions, and updated only from the collector below.
    var mostlyVisibleIndex by remember { mutableStateOf<Int?>(null) }

    LaunchedEffect(listState) {
        // Emits a new layout snapshot whenever the list lays out again, including on every scroll
        // frame.
        snapshotFlow { listState.layoutInfo }
            .collect { layoutInfo ->
                val viewportStart = layoutInfo.viewportStartOffset
                val viewportEnd = layoutInfo.viewportEndOffset

                // Null when no items are visible; on a tie, the first item in visible order wins.
                val mostVisible = layoutInfo.visibleItemsInfo.maxByOrNull { item ->
                    calculateItemVisibilityWithinViewport(item, viewportStart, viewportEnd)
                }

                // The fraction is computed again to apply the threshold. Two items at 0.55 and
                // 0.45 yield null, because even the best falls short of 0.6.
                val newIndex = mostVisible
                    ?.takeIf {
                        calculateItemVisibilityWithinViewport(
                            it,
                            viewportStart,
                            viewportEnd,
                        ) >= visibilityThreshold
                    }
                    ?.index

                // Assigning the same value again leaves observers untouched, so the coordinator is
                // notified only when the index actually changes.
                mostlyVisibleIndex = newIndex
            }
    }

    return mostlyVisibleIndex
}
