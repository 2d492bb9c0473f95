/*
 * Holds one composable lambda that previews the load-failure view with the posts message and a
 * retry callback that does nothing.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.R

internal object ComposableSingletonsContentLoadFailed {
  internal val previewContent: @Composable () -> Unit = {
    ContentLoadFailed(
        messageId = R.string.loading_posts_failed,
        onTryAgain = { },
    )
  }
}
