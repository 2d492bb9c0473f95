package com.evtetra.integratedexperience.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import z.a0_2

@Composable
fun ScrollToElement(
    lazyListState: a0_2,
    elementIndex: Int,
    animate: Boolean = true
) {
    val viewPortEndOffset = remember { derivedStateOf { lazyListState.x().c() } }
    LaunchedEffect(elementIndex, viewPortEndOffset.value) {
        // First jump places the element 220 pixels in from the viewport end so its item becomes
        // laid out.
        val offset = -viewPortEndOffset.value + 220
        lazyListState.I(
            elementIndex,
            offset
        )
        // Second pass uses the measured size of the last visible item to align the element
        // precisely.
        val targetOffset =
            -viewPortEndOffset.value + lazyListState.x().h().last().a()
        if (animate) {
            lazyListState.k(
                elementIndex,
                targetOffset
            )
        } else {
            lazyListState.I(
                elementIndex,
                targetOffset
            )
        }
    }
}
