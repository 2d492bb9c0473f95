/*
 * Renders a scrollable sample sheet of the app's text styles. TypographyDemo builds a fixed list
 * of sections and flattens it into lazy list items: a header, then one row per style family.
 * TypographyRow lays out each row as a wrapping line of cells for the plain, bold and, when the
 * row has one, link style. Each cell's label is drawn in the style it names.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import theme2.AppTypography

/**
 * The header uses the Material theme's titleSmall rather than an AppTypography style, so it stays
 * apart from the samples below it.
 */
@Composable
private fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Each label is drawn in its own style, so the cell previews itself; the 2dp vertical padding
 * separates cells that wrap onto a new line.
 */
@Composable
private fun TypoCell(label: String, style: TextStyle) {
    Box(modifier = Modifier.padding(vertical = 2.dp), contentAlignment = Alignment.CenterStart) {
        Text(text = label, style = style)
    }
}

// ─── Main Composable ───

@Composable
fun TypographyDemo(modifier: Modifier = Modifier) {
    // Title and Display rows pass no link style, so TypographyRow shows only two cells for them.
    val sections = listOf(
        TypoSection("Label", listOf(
            TypoRow("labelXs", AppTypography.labelXs, AppTypography.labelXsBold, AppTypography.labelXsLink),
            TypoRow("labelSm", AppTypography.labelSm, AppTypography.labelSmBold, AppTypography.labelSmLink),
        )),
        TypoSection("Body", listOf(
            TypoRow("bodyBase", AppTypography.bodyBase, AppTypography.bodyBaseBold, AppTypography.bodyBaseLink),
            TypoRow("bodyLg", AppTypography.bodyLg, AppTypography.bodyLgBold, AppTypography.bodyLgLink),
        )),
        TypoSection("Title", listOf(
            TypoRow("titleLg", AppTypography.titleLg, AppTypography.titleLgBold),
            TypoRow("titleXl", AppTypography.titleXl, AppTypography.titleXlBold),
            TypoRow("title2xl", AppTypography.title2xl, AppTypography.title2xlBold),
            TypoRow("title3xl", AppTypography.title3xl, AppTypography.title3xlBold),
            TypoRow("title4xl", AppTypography.title4xl, AppTypography.title4xlBold),
        )),
        TypoSection("Display", listOf(
            TypoRow("display5xl", AppTypography.display5xl, AppTypography.display5xlBold),
            TypoRow("display6xl", AppTypography.display6xl, AppTypography.display6xlBold),
            TypoRow("display7xl", AppTypography.display7xl, AppTypography.display7xlBold),
            TypoRow("display8xl", AppTypography.display8xl, AppTypography.display8xlBold),
        )),
    )

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The 8dp spacing applies between every item, including headers and the empty trailing
            // item of each section.
            LazyColumn(
                modifier = Modifier.fillMaxSize().weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (section in sections) {
                    item { SectionHeader(section.title) }
                    items(section.rows) { row -> TypographyRow(row) }
                    // This item is empty, but spacing still surrounds it, so the gap after a
                    // section's last row is 8 + 0 + 8 = 16dp instead of 8dp.
                    item { }
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TypographyRow(row: TypoRow) {
    // FlowRow moves a cell to the next line when it no longer fits, which happens with the wide
    // display styles.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        TypoCell(row.baseName, row.normal)
        // The suffixes follow the AppTypography naming, so "bodyLg" is labelled "bodyLgBold" and
        // "bodyLgLink".
        TypoCell(row.baseName + "Bold", row.bold)
        if (row.link != null) {
            TypoCell(row.baseName + "Link", row.link)
        }
    }
}
