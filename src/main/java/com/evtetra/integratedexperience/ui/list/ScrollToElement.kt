/*
 * Scrolls a lazy list so an element ends at the bottom edge of the viewport. It reruns whenever
 * the index or the viewport end changes, jumping first so items are measured, then moving to the
 * final offset.
 */
package com.evtetra.integratedexperience.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListState

@Composable
fun ScrollToElement(
    lazyListState: LazyListState,
    elementIndex: Int,
    animate: Boolean = true
) {
    val viewPortEndOffset = remember { derivedStateOf { lazyListState.layoutInfo.viewportEndOffset } }
    LaunchedEffect(elementIndex, viewPortEndOffset.value) {
        val offset = -viewPortEndOffset.value + 220
        lazyListState.scrollToItem(
            elementIndex,
            offset
        )
        // Example: a viewport end of 2000 and a last visible item size of 300 give -1700, so that
        // item ends at 2000. With nothing visible, the effect stops after the first jump.
        val targetOffset =
            -viewPortEndOffset.value + (lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.size
                ?: return@LaunchedEffect)
        if (animate) {
            lazyListState.animateScrollToItem(
                elementIndex,
                targetOffset
            )
        } else {
            lazyListState.scrollToItem(
                elementIndex,
                targetOffset
            )
        }
    }
}
