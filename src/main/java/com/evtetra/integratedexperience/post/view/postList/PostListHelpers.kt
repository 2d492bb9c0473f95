/*
 * Adds one failure row with a retry button to a paged post list while the paging load state
 * reports an error.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.ui.common.ContentLoadFailed
import com.evtetra.integratedexperience.ui.extensions.hasError

fun LazyPagingItems<Post>.showErrorMessageOnError(lazyListScope: LazyListScope) {
    lazyListScope.apply {
        when {
            // The when has this single branch, so no row is added when hasError is false; retry()
            // asks the paging items to reload.
            loadState.hasError() -> {
                item {
                    ContentLoadFailed(R.string.loading_posts_failed, onTryAgain = { retry() })
                }
            }
        }
    }
}
