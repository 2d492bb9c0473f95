/*
 * Holds one composable lambda that only calls VerifiedIcon with its defaults.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVerifiedIcon {
  internal val verifiedIcon: @Composable () -> Unit = {
    VerifiedIcon()
  }
}
