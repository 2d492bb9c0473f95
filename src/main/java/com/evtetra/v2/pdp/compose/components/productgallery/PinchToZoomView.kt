/*
 * Shows a product image that can be zoomed by pinch or double tap and panned while zoomed, and
 * tells the caller when the surrounding scroll should be on or off. Scale and offset live in
 * remembered state. The gesture loop and toggleZoom write them, and a graphicsLayer reads them to
 * scale around the centre and translate. Scale stays within 1 to 4, and offset stays within bounds
 * that keep the scaled image covering the view. When panning reaches the horizontal edge of the
 * zoomed image, scrolling is handed back to the caller.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.resources9.DrawableIds
import coil.compose.rememberAsyncImagePainter
import kotlin.math.abs
import kotlin.math.withSign

@Composable
fun PinchToZoomView(
    url: String,
    imageContentDescription: String,
    zoomEnabled: Boolean,
    updateScrollEnabled: (Boolean) -> Unit,
) {
    val maxScale = 4f
    val minScale = 1f
    val expandedScale = 2f

    val scale = remember { mutableStateOf(minScale) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // Screen width in pixels, used instead of the measured view size for the edge check below.
    val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // Animated copy of the scale, used only by that edge check; drawing uses the raw scale, so the
    // displayed zoom does not animate.
    val animatedScale: State<Float> = animateFloatAsState(
        targetValue = getScaleValue(scale).coerceIn(minScale, maxScale),
        label = "",
    )

    fun toggleZoom(): Boolean {
        // Exact comparison works because the gesture loop snaps any scale at or below 1 to exactly
        // minScale.
        if (getScaleValue(scale) == minScale) {
            setScaleValue(scale, expandedScale)
        } else {
            setOffsetValue(offset, Offset.Zero)
            setScaleValue(scale, minScale)
            updateScrollEnabled(true)
        }
        // Tells accessibility the click was handled.
        return true
    }
    val tag = "Zoom"
    with(
        Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // With zoom disabled, the node gets no description or click action, though the
                // pointer handlers below still run.
                if (zoomEnabled) {
                    contentDescription = imageContentDescription
                    onClick {
                        toggleZoom()
                    }
                }
            }
            .pointerInput("onDoubleTap") { detectTapGestures(onDoubleTap = { toggleZoom() }) }
            .pointerInput(tag) {
                awaitEachGesture {
                    while (true) {
                        val event = awaitPointerEvent()
                        val zoom = event.calculateZoom()
                        val pan = event.calculatePan()
                        // The pinch factor multiplies the current scale, so 2 times 1.5 gives 3;
                        // the stored value is clamped, while newScale keeps the unclamped result.
                        val newScale = getScaleValue(scale) * zoom
                        setScaleValue(scale, newScale.coerceIn(minScale, maxScale))

                        if (getScaleValue(scale) <= minScale) {
                            setScaleValue(scale, minScale)
                            setOffsetValue(offset, Offset.Zero)
                            updateScrollEnabled(true)
                        } else {
                            // Half the extra size: width 1000 at scale 2 allows translation from
                            // -500 to 500, which keeps the scaled image's edges at or beyond the
                            // view's edges.
                            val maxX = (size.width / 2) * (getScaleValue(scale) - 1)
                            val maxY = (size.height / 2) * (getScaleValue(scale) - 1)
                            // When a pinch would pass the maximum scale, this event moves no
                            // offset and leaves scroll as it was.
                            if (newScale <= maxScale) {
                                setOffsetValue(
                                    offset,
                                    Offset(
                                        x = (getOffsetValue(offset).x + pan.x * getScaleValue(scale) * 0.5f).coerceIn(-maxX, maxX),
                                        y = (getOffsetValue(offset).y + pan.y * getScaleValue(scale) * 0.5f).coerceIn(-maxY, maxY),
                                    ),
                                )
                                updateScrollEnabled(false)

                                // Let the surrounding pager scroll again once the zoomed image is panned to its edge
                                val maxHorizontalOffset = screenWidth * getAnimatedScaleValue(animatedScale) - screenWidth - abs(getOffsetValue(offset).x) * 2
                                // Scroll is allowed once the remaining horizontal travel is zero
                                // or less. With screen width 1080, scale 2 and offset 400, it is
                                // 2160-1080-800 = 280, so scrolling stays off; offset 540 gives 0
                                // and turns it on.
                                updateScrollEnabled(maxHorizontalOffset <= 0f)

                                // A negative value, for example while animatedScale lags behind
                                // scale, snaps x to half the overflow with x's current sign. The y
                                // value is kept when there was no horizontal pan, and otherwise
                                // has this event's vertical pan taken off.
                                if (maxHorizontalOffset < 0f) {
                                    setOffsetValue(
                                        offset,
                                        Offset(
                                            ((screenWidth * getAnimatedScaleValue(animatedScale) - screenWidth) / 2f).withSign(getOffsetValue(offset).x),
                                            if (pan.x == 0f) {
                                                getOffsetValue(offset).y
                                            } else {
                                                getOffsetValue(offset).y - pan.y
                                            },
                                        ),
                                    )
                                }
                            }
                        }

                        // The gesture ends once every pointer is up, and awaitEachGesture then
                        // waits for the next one.
                        if (event.changes.none { it.pressed }) break
                    }
                }
            },
    ) {
        Box(
            this
                .graphicsLayer(
                    scaleX = getScaleValue(scale),
                    scaleY = getScaleValue(scale),
                    translationX = getOffsetValue(offset).x,
                    translationY = getOffsetValue(offset).y,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = if (LocalInspectionMode.current) {
                    painterResource(id = DrawableIds.previewPlaceholder)
                } else {
                    rememberAsyncImagePainter(url)
                },
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

private fun getScaleValue(scale: MutableState<Float>): Float {
    return scale.value
}

private fun setScaleValue(scale: MutableState<Float>, value: Float) {
    scale.value = value
}

private fun getOffsetValue(offset: MutableState<Offset>): Offset {
    return offset.value
}

private fun setOffsetValue(offset: MutableState<Offset>, value: Offset) {
    offset.value = value
}

private fun getAnimatedScaleValue(animatedScale: State<Float>): Float {
    return animatedScale.value
}
