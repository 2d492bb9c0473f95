/*
 * Holds one reusable composable lambda that draws ViewerBadge with the fixed value 78.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsViewerBadge {
  internal val `lambda$-1866178219`: @Composable () -> Unit = {
    ViewerBadge(value = 78)
  }
}
