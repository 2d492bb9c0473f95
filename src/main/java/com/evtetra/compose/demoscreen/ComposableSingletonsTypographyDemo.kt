/*
 * Keeps one stored lambda for a lazy list item that draws only a divider, with 4dp above it and no
 * padding below.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTypographyDemo {

    val typographyItemContent: @Composable (LazyItemScope.() -> Unit) = {
        typographyItem()
    }

    @Composable
    private fun LazyItemScope.typographyItem() {
        HorizontalDivider(
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
