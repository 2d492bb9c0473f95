/*
 * Renders a scrolling list that previews each SpacingToken entry as a padding sample. PaddingDemo
 * maps every token to a PaddingItem holding its name and its value as Dp. A LazyColumn then shows
 * one leading item followed by one PaddingRow per token, in the entries order. Each row prints the
 * name and the whole-number dp value, and draws a framed box inset by that padding.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.ThemeValues
import app.binding.DesignTokens.SpacingToken

@Composable
fun PaddingDemo(modifier: Modifier = Modifier) {
    // The list is rebuilt on every recomposition, and the entries order decides the row order.
    val items = SpacingToken.entries.map {
        PaddingItem(it.name, it.value.dp)
    }
    Surface(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The leading item's content comes from
            // ComposableSingletonsPaddingDemo.paddingItemContent and always sits before the token
            // rows.
            item(content = ComposableSingletonsPaddingDemo.paddingItemContent)
            items(items) { PaddingRow(it) }
        }
    }
}

@Composable
private fun PaddingRow(item: PaddingItem) {
    // The box is 160 by 80 dp outside, so a 16 dp padding leaves a 128 by 48 dp tinted inner area.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.name,
                modifier = Modifier.weight(1f),
                style = ThemeValues.labelStyle
            )
            Text(
                text = "${item.padding.value.toInt()} dp",
                style = ThemeValues.valueStyle
            )
        }
        // Outer frame, then the item's padding, then the tinted inner area
        Box(
            modifier = Modifier
                .width(160.dp)
                .height(80.dp)
                .border(1.dp, ThemeValues.frameColor)
                .background(ThemeValues.frameColor.copy(alpha = 0.08f))
                .padding(item.padding)
                .border(0.5.dp, ThemeValues.contentColor)
                .background(ThemeValues.contentColor.copy(alpha = 0.2f))
        )
        // The divider separates this row from the next one.
        HorizontalDivider()
    }
}

private data class PaddingItem(val name: String, val padding: Dp)
