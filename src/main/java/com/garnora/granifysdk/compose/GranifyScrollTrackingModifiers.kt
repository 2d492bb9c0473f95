package com.garnora.granifysdk.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.garnora.granifysdk.featureTracking.ScrollStatistics
import com.garnora.granifysdk.helpers.ComposeViewWasScrolledNotifier
import kotlin.math.abs

// Add a Modifier to the ScrollView or LazyColumn to enable scroll position tracking
/**
 * LazyColumn etc Modifier for scroll position and direction tracking that should be attached to your view
 *
 * @param state LazyListState that can be aquired by calling rememberLazyListState()
 * @return the input modifier with the scroll tracking element attached
 */
fun Modifier.granifyLazyListScrollTrackingModifier(state: LazyListState) = composed {
    // The list has no single scroll position, so it is emulated as:
    //    index of the first visible child
    // * index of the first visible item
    // + scroll offset of the first visible item
    //
    // The previous ("Top") position is stored and used for comparison with the new one
    val currentTop = remember { mutableStateOf(0) }

    // These two values are the effect keys, so the effect below reruns only when the first visible
    // item or its offset changes.
    val item1 = state.firstVisibleItemIndex
    val item2 = state.firstVisibleItemScrollOffset
    LaunchedEffect(item1, item2) {
        val contentLength = state.layoutInfo.totalItemsCount
        // This counts one past the last visible item, so a list shown in full gives 100 percent,
        // e.g. 10 of 10 items visible from index 0 is 100.
        val bottomVisibleChildIndex = state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.size
        // Percentage of the list that has been scrolled through, 0 for an empty list
        val scrollPosition = if (contentLength > 0) bottomVisibleChildIndex.toDouble() / contentLength * 100.0 else 0.0
        // The first visible element is assumed to represent the position of the whole list
        val child = if (state.layoutInfo.visibleItemsInfo.isEmpty()) {
            0
        } else {
            state.layoutInfo.visibleItemsInfo.first().index
        }

        // For example, the first visible item at index 3 scrolled by 40 pixels gives 3 * 3 + 40 =
        // 49.
        val newPosition = (child * state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset)

        // A positive value means the list moved down and a negative one means it moved up. Only
        // the magnitude is published.
        val scrollDirection = newPosition - currentTop.value

        val scrollStatistics = ScrollStatistics(
            currentTop.value,
            abs(scrollDirection),
            newPosition,
            scrollPosition
        )

        ComposeViewWasScrolledNotifier.publish(scrollStatistics)
        // This is updated after publishing, so the statistics carry the previous position as their
        // start.
        currentTop.value = newPosition
    }
    // The modifier chain is returned unchanged, and the tracking happens only through the effect.
    this
}

/**
 * ScrollView Modifier for scroll position and direction tracking that should be attached to your view
 *
 * @param scrollState ScrollState that can be aquired by calling rememberScrollState()
 * @return the input modifier with the scroll tracking element attached
 */
fun Modifier.granifyVerticalScrollTrackingModifier(scrollState: ScrollState) = composed {
    // This starts at 0, so the first publish reports the whole initial offset as the scroll
    // distance.
    val currentTop = remember { mutableStateOf(0) }
    // Keying on the scroll value reruns the effect on every pixel change, and each change
    // publishes once.
    LaunchedEffect(scrollState.value) {
        val newPosition = scrollState.value
        val scrollDirection = newPosition - currentTop.value

        val scrollStatistics = ScrollStatistics(
            currentTop.value,
            abs(scrollDirection),
            newPosition,
            // Percentage of the total content that has been shown, including the visible viewport
            100.0 * ((newPosition + scrollState.viewportSize).toDouble() / (scrollState.maxValue + scrollState.viewportSize))
        )

        // The viewport is added to both sides, so the percent is above zero at the top and exactly
        // 100 at max. For example, 0 + 500 over 1500 + 500 gives 25.
        ComposeViewWasScrolledNotifier.publish(scrollStatistics)
        currentTop.value = newPosition
    }
    this
}
