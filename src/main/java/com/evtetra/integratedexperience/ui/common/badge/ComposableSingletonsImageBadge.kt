/*
 * Holds one reusable composable lambda drawing ImageBadgeDark with fixed arguments 1 and height 3.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsImageBadge {
  internal val `lambda$-210886417`: @Composable () -> Unit = {
    ImageBadgeDark(1, height = 3)
  }
}
