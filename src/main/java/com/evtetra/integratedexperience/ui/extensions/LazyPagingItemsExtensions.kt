package com.evtetra.integratedexperience.ui.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

/**
 * While no items are loaded, a list state remembered per paging items instance is used
 * instead of the default saveable one.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState {
    // With no items yet, the saved scroll position is not restored and the state restarts whenever
    // the paging items instance changes.
    return when {
        itemCount == 0 -> remember(this) { LazyListState(0, 0) }
        else -> androidx.compose.foundation.lazy.rememberLazyListState()
    }
}
