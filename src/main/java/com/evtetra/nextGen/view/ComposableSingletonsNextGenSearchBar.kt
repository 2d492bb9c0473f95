/*
 * Keeps three ready-made composable lambdas in one object: a 22 dp white search icon, a search
 * button whose click does nothing, and an unfocused search bar 35 dp tall on a white background.
 */
package com.evtetra.nextGen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.ui.theme.Spacing

object ComposableSingletonsNextGenSearchBar {
    /**
     * The RowScope receiver means this lambda can only be invoked from inside a Row's content.
     */
    internal var lambda1881131729: @Composable RowScope.() -> Unit = {
        SearchIcon(
            modifier = Modifier.size(22.dp),
            iconColor = Color.White
        )
    }

    /**
     * The empty click handler means tapping this button has no effect.
     */
    internal var lambda2012950727: @Composable () -> Unit = {
        NextGenSearchButton({ })
    }

    internal var lambda672049782: @Composable () -> Unit = {
        NextGenSearchBar(
            modifier = Modifier.background(color = Color.White
            )
                .padding(horizontal = Spacing.medium, vertical = Spacing.xsmall)
                .height(35.dp),
            focused = false
        )
    }
}
