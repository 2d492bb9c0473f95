/*
 * Holds one reusable composable lambda that draws LiveBadge with no arguments.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsLiveBadge {
  internal val `lambda$-185424875`: @Composable () -> Unit = {
    LiveBadge()
  }
}
