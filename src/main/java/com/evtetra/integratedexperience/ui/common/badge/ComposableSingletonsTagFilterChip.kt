/*
 * Keeps four reusable composable lambdas that draw the same "Gardening" tag with empty click
 * handlers and a plain Modifier, covering NextGenTagChip selected and unselected, and IETagChip
 * both selected and without a selected argument.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsTagFilterChip {
  internal val `lambda$1977877877`: @Composable () -> Unit = {
    NextGenTagChip(tag = "Gardening", onClick = {
    }, modifier = Modifier, selected = true)
  }

  /**
   * Passes no selected argument, so IETagChip uses its own default for it.
   */
  internal val `lambda$702568449`: @Composable () -> Unit = {
    IETagChip(tag = "Gardening", onClick = {
    }, modifier = Modifier)
  }

  internal val `lambda$-1859057606`: @Composable () -> Unit = {
    NextGenTagChip(tag = "Gardening", onClick = {
    }, modifier = Modifier, selected = false)
  }

  internal val `lambda$1325833788`: @Composable () -> Unit = {
    IETagChip(tag = "Gardening", onClick = {
    }, modifier = Modifier, selected = true)
  }
}
