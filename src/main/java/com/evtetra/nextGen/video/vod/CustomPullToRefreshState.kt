/*
 * Compose-observable pull-to-refresh state: the drag offset in pixels and whether a refresh is
 * running.
 */
package com.evtetra.nextGen.video.vod

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CustomPullToRefreshState {
    var offsetPx by mutableFloatStateOf(0f)
    var isRefreshing by mutableStateOf(false)

    /**
     * Zeroes only the offset; isRefreshing stays true until the caller clears it.
     */
    fun reset() {
        offsetPx = 0f
    }
}
