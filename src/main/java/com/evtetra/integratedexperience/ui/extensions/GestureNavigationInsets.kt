/*
 * Chooses a bottom padding for Compose layouts from whether the system reports gesture navigation,
 * giving 24.dp when it does and 0.dp otherwise.
 */
package com.evtetra.integratedexperience.ui.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.utils.isAtLeastQ

object GestureNavigationInsets {

    private val _bottomPadding = 24.dp

    @Composable
    private fun getGestureNavigationEnabled(): Boolean {
        return if (!isAtLeastQ()) {
            false
        } else {
            // A nonzero left system-gesture inset, read with a fixed LTR direction, is taken to
            // mean gesture navigation is on.
            WindowInsets.systemGestures.getLeft(Density(LocalContext.current), LayoutDirection.Ltr) != 0
        }
    }

    @Composable
    fun getGestureNavigationBottomPadding() = if (getGestureNavigationEnabled()) _bottomPadding else 0.dp
}
