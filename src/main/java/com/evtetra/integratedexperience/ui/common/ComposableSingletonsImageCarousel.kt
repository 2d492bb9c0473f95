/*
 * Holds one composable lambda that draws a filled close icon. It has a RowScope receiver so it
 * fits slots typed for row content.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

internal object ComposableSingletonsImageCarousel {
  /**
   * The content description is read through stringResource, so it follows the current locale.
   */
  internal val closeIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.close),
    )
  }
}
