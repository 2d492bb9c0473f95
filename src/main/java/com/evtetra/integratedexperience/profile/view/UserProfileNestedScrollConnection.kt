/*
 * Sends upward drags to the parent LazyListState before the child scrolls, but only while the
 * parent's first item is still the top visible one.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

class UserProfileNestedScrollConnection(
    private val parentListState: LazyListState,
    private val coroutineScope: CoroutineScope
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only a negative y (content moving up) with index 0 leading qualifies; for example,
        // available.y = -30 scrolls the parent by 30.
        if (available.y < 0 && parentListState.firstVisibleItemIndex < 1) {
            val delta = available.y

            // Hands the vertical delta to the parent list and reports all of it as consumed
            coroutineScope.launch {
                Offset(0f, parentListState.scrollBy(-delta))
            }

            return available
        }

        // For any other drag, or once index 1 or later leads, the child keeps the whole delta.
        return Offset.Zero
    }
}
