/*
 * Renders a scrollable reference list of every SpacingToken entry, each turned into a SpacingItem
 * holding its name and Dp value. SpacingDemo builds that list, adds a header row labelling the two
 * columns, then hands each item to SpacingRow. SpacingRow shows the name and whole-number value,
 * then draws the spacing to scale as a square and a bar, or shows a note instead when the value is
 * zero.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.binding.DesignTokens.SpacingToken
import theme2.ThemeValues as AppThemeValues

@Composable
fun SpacingDemo(modifier: Modifier = Modifier) {
    // Mapping runs on every recomposition; tokens of 4 and 8 would give two items of 4.dp and
    // 8.dp, in entry order.
    val list = SpacingToken.entries.map {
        SpacingItem(it.name, it.dp.dp)
    }
    Surface(modifier) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(12.dp),
        ) {
            // The header uses the same 16dp gap and weighted first column as SpacingRow, so the
            // Value heading lines up over each row's value.
            item {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(
                        text = "Token",
                        style = AppThemeValues.hintStyle,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = "Value",
                        style = AppThemeValues.hintStyle
                    )
                }
            }

            items(list) { item ->
                SpacingRow(item)
            }
        }
    }
}

/**
 * Pairs a token's display name with its value already converted to Dp.
 */
private data class SpacingItem(
    val name: String,
    val dp: Dp
)

@Composable
private fun SpacingRow(item: SpacingItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name,
                style = AppThemeValues.hintStyle,
                modifier = Modifier.weight(1f)
            )

            // toInt truncates, so a value of 1.5dp would read as 1 dp.
            Text(
                text = "${item.dp.value.toInt()} dp",
                style = AppThemeValues.successStyle
            )
            // The previews appear only for positive values; a 1dp token draws a 2dp square because
            // of the floor applied below.
            if (item.dp > 0.dp) {
                Box(
                    modifier = Modifier
                        // Keeps very small spacings visible
                        .size(item.dp.coerceAtLeast(2.dp))
                        .border(1.dp, AppThemeValues.spacingBoxColor)
                        .background(AppThemeValues.spacingBoxColor.copy(alpha = 0.15f))
                )
            }
        }
        // The bar's width equals the spacing itself, so bar lengths can be compared directly
        // across rows.
        if (item.dp > 0.dp) {
            Box {
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .size(item.dp, 12.dp)
                        .background(AppThemeValues.spacingBarColor.copy(alpha = 0.25f))
                        .border(1.dp, AppThemeValues.spacingBarColor)
                )
            }
        } else {
            // Takes the place of both previews, so a zero-valued token still gets an explanation
            // under its name.
            Text(
                text = "0dp produces no visible space",
                modifier = Modifier.alpha(0.6f),
                style = AppThemeValues.headlineStyle
            )
        }
        HorizontalDivider()
    }
}
