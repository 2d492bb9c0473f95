/*
 * Keeps two composable lambdas as stored values in one object, so callers reuse the same
 * instances. One draws the spacing section heading as a lazy list item. The other shows
 * SpacingDemo.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.ThemeValues

internal object ComposableSingletonsSpacingDemo {
    val spacingItemContent: @Composable (LazyItemScope.() -> Unit) = {
        spacingTokensItem()
    }

    val spacingDemoContent: @Composable (() -> Unit) = {
        spacingDemo()
    }

    @Composable
    private fun LazyItemScope.spacingTokensItem() {
        Text(text = "Spacing Tokens", style = ThemeValues.subtitleStyle)
        // This divider has only 4dp above it, against 6dp in the padding heading, and the same
        // 10dp below.
        HorizontalDivider(
            modifier = Modifier.padding(top = 4.dp,bottom = 10.dp)
        )
    }

    @Composable
    private fun spacingDemo() {
        SpacingDemo()
    }
}
