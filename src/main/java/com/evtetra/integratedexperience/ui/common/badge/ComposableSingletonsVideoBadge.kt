/*
 * Holds one reusable composable lambda drawing VideoBadgeDark with fixed arguments 1 and
 * mediaWidth 3.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsVideoBadge {
  internal val `lambda$170114863`: @Composable () -> Unit = {
    VideoBadgeDark(1, mediaWidth = 3)
  }
}
