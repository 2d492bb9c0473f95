/*
 * Holds composables for the gap-token part of the design demo. itemLambda, run inside a lazy list
 * item, renders a "Gap Tokens" heading in the theme's subtitle style and background color,
 * followed by a divider padded 4dp above and 10dp below; contentLambda delegates to GapDemo.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.ThemeValues as QvcThemeValues

object GapDemoComposables {

    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        GapItemContent()
    }


    @Composable
    private fun GapItemContent() {
        Text(
            text = "Gap Tokens",
            style = QvcThemeValues.subtitleStyle,
            color = QvcThemeValues.backgroundColor
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 4.dp, bottom = 10.dp)
        )
    }

    private val contentLambda: @Composable () -> Unit = {
        GapDemoContent()
    }

    @Composable
    private fun GapDemoContent() {
        GapDemo()
    }

}
