package com.evtetra.nextGen.video.vod

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

private const val MAX_PULL_DP = 160f
private const val RESISTANCE = 0.5f
const val REFRESH_TRIGGER_DP = 96f

/**
 * Gesture handling restarts whenever enabled or isRefreshing changes, since both are pointerInput
 * keys.
 */
fun Modifier.customPullToRefresh(
    enabled: Boolean,
    state: CustomPullToRefreshState,
    onRefresh: () -> Unit,
): Modifier = this.pointerInput(enabled, state.isRefreshing) {
    awaitEachGesture {
        // Starts tracking even if a child already consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        if (!enabled || state.isRefreshing) return@awaitEachGesture

        var dragPx = 0f

        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull() ?: break
            if (!change.pressed) break

            val dy = change.position.y - change.previousPosition.y
            // Only downward moves count; moving back up never lowers dragPx. Halved: a 100-unit
            // drag gives 50, capped at 160dp in pixels.
            if (dy > 0f) {
                // Apply resistance
                dragPx += dy * RESISTANCE
                state.offsetPx = dragPx.coerceAtMost(MAX_PULL_DP.dp.toPx())
                change.consume()
            }
        }

        // Trigger refresh if pulled far enough
        if (state.offsetPx >= REFRESH_TRIGGER_DP.dp.toPx()) {
            // Fires once per gesture, on release, if the final offset reached 96dp in pixels.
            state.isRefreshing = true
            onRefresh()
        }
        // Reset offset
        state.reset()
    }
}
