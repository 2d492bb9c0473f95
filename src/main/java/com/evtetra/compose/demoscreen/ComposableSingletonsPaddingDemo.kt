/*
 * Keeps two composable lambdas as stored values in one object, so callers reuse the same
 * instances. One draws the padding section heading as a lazy list item. The other shows
 * PaddingDemo.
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

internal object ComposableSingletonsPaddingDemo {
    val paddingItemContent: @Composable (LazyItemScope.() -> Unit) = {
        paddingTokensItem()
    }

    val paddingDemoContent: @Composable (() -> Unit) = {
        paddingDemo()
    }

    @Composable
    private fun LazyItemScope.paddingTokensItem() {
        Text(text = "Padding Tokens", style = ThemeValues.subtitleStyle)
        // The divider has 6dp above it and 10dp below, which separates the heading from the item
        // that follows.
        HorizontalDivider(
            modifier = Modifier.padding(top = 6.dp, bottom = 10.dp),
        )
    }

    @Composable
    private fun paddingDemo() {
        PaddingDemo()
    }
}
