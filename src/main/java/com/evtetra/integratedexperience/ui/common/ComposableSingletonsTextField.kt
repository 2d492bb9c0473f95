/*
 * Holds three composable lambdas that each draw the same filled search icon, with the localized
 * search text as its content description.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

internal object ComposableSingletonsTextField {
  /**
   * The three lambdas are separate objects that render identically, so a change to one icon's look
   * has to be repeated in the other two to keep them matching.
   */
  internal val firstSearchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = stringResource(R.string.search),
    )
  }

  internal val secondSearchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = stringResource(R.string.search),
    )
  }

  internal val thirdSearchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = stringResource(R.string.search),
    )
  }
}
