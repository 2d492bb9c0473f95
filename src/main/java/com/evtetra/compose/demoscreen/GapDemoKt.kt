/*
 * Shows a scrolling list of spacing tokens. GapDemo turns every SpacingToken entry into a name and
 * Dp pair, and gapDemoContent lays the pairs out under a heading in a padded LazyColumn. Each
 * GapRow prints the token's name and value, then shows its width as a tinted strip between two
 * sample texts, or a note when the width is zero.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import theme2.ThemeValues

/**
 * Pairs a token's name with its numeric value converted to Dp.
 */
private data class GapItem(
    val name: String,
    val gap: Dp
)

@Composable
fun GapDemo(
    modifier: Modifier = Modifier
) {
    /**
     * The mapping keeps enum declaration order and is not remembered, so it runs again on every
     * recomposition of GapDemo. For example, a value of 8 becomes 8.dp.
     */
    val gaps = SpacingToken.entries.map {
        GapItem(
            name = it.name,
            gap = it.value.dp
        )
    }
    Surface(modifier = modifier) {
        gapDemoContent(gaps)
    }
}

@Composable
private inline fun gapDemoContent(gaps: List<GapItem>) {
    // Puts 12dp around the whole list and 12dp between the heading and each row.
    LazyColumn(
        // Padding
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buildGapList(gaps)
    }
}

private inline fun LazyListScope.buildGapList(gaps: List<GapItem>) {
    item { Text("Gap Tokens", style = ThemeValues.subtitleStyle) }
    items(gaps) { g ->
        GapRow(g)
    }
}

@Composable
private fun GapRow(g: GapItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the name all the width the value text leaves, so the value sits at the
        // right edge. toInt truncates, so a value of 2.5 would show as "2 dp".
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Description text
            Text(
                text = g.name,
                modifier = Modifier.weight(1f),
                color = ThemeValues.backgroundColor,
                style = ThemeValues.hintStyle
            )
            // Gap value
            Text(
                text = "${g.gap.value.toInt()} dp",
                color = ThemeValues.backgroundColor,
                style = ThemeValues.successStyle
            )
        }
        // The fixed 32dp height with vertical centring keeps the 20dp strip and both texts on one
        // line, and the row stays the same height without the strip.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .height(32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Text A",
                color = ThemeValues.backgroundColor,
                style = ThemeValues.inputStyle
            )
            // Tinted spacer as wide as the gap
            if (g.gap > 0.dp) {
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .background(ThemeValues.primaryColor.copy(alpha = 0.35f))
                        .width(g.gap)
                )
            }
            Text(
                text = "Text B",
                color = ThemeValues.backgroundColor,
                style = ThemeValues.inputStyle
            )
        }
        // Only a zero gap reaches this note, which explains why Text A and Text B touch above.
        if (g.gap == 0.dp) {
            Text(
                text = "0dp shows no gap between texts",
                modifier = Modifier.alpha(0.7f),
                color = ThemeValues.backgroundColor,
                style = ThemeValues.headlineStyle
            )
        }
        // Divider
        HorizontalDivider()
    }
}
