/*
 * Holds two empty composable lambdas, one plain and one with a RowScope receiver, for slots that
 * need no content.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsIEScaffold {
  internal val emptyContent: @Composable () -> Unit = { }

  internal val emptyRowContent: @Composable RowScope.() -> Unit = { }
}
