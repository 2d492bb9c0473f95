/*
 * Holds one row-scoped composable lambda that shows the request-permission label as slot content.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

internal object ComposableSingletonsRequestPermissionsScreen {
  /**
   * The label is resolved through stringResource when composed, so it follows the current
   * configuration.
   */
  internal val requestPermissionLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.request_permission),
    )
  }
}
