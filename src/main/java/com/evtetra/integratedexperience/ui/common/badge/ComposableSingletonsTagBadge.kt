/*
 * Holds one reusable composable lambda showing TagBadge for the tag "Gardening" with a do-nothing
 * click handler.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsTagBadge {
  internal val `lambda$-1063575123`: @Composable () -> Unit = {
    TagBadge(tag = "Gardening", onClick = {
    })
  }
}
