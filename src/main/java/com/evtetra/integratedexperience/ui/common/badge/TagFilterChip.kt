/*
 * Two theme-styled wrappers around the Material 3 FilterChip show a tag label whose look follows a
 * caller-supplied selected flag. Neither keeps state, so the caller must flip selected in its
 * onClick for the chip to change. IETagChip draws a surface-colored, outlined chip with small
 * rounded corners. NextGenTagChip uppercases the label, drops the border and uses the theme's
 * medium shape. Both add horizontal padding and share the "tagChip" test tag, and the previews
 * show each in both states inside IntegratedExperienceTheme.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * selected defaults to false, so callers that never track selection get a permanently unselected,
 * outlined chip.
 */
@Composable
fun IETagChip(
    tag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // Padding comes first in the modifier chain, so it adds space around the chip rather than
    // widening its filled area. The test tag matches NextGenTagChip's, so a test cannot tell the
    // two apart by tag alone.
    FilterChip(
        modifier = modifier
            .padding(horizontal = Spacing.xxlarge)
            .testTag("tagChip"),
        selected = selected,
        onClick = onClick,
        label = { Text(tag, style = MaterialTheme.typography.bodyMedium) },
        shape = RoundedCornerShape(Spacing.xsmall),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = MaterialTheme.colorScheme.surface,
            labelColor = MaterialTheme.colorScheme.onSurface,
            selectedContainerColor = MaterialTheme.colorScheme.primary,
            selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
        ),
        // Outline only when not selected: the selected border has zero width
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = MaterialTheme.colorScheme.onSurface,
            selectedBorderWidth = 0.dp,
        ),
    )
}

@Preview
@Composable
fun IETagChipPreview() {
    IntegratedExperienceTheme {
        IETagChip(tag = "FASHION TIPS", onClick = {})
    }
}

@Preview
@Composable
fun IETagChipSelectedPreview() {
    IntegratedExperienceTheme {
        IETagChip(tag = "FASHION TIPS", onClick = {}, selected = true)
    }
}

/**
 * Unlike IETagChip, selected has no default, so every caller must state it.
 */
@Composable
fun NextGenTagChip(
    tag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean,
) {
    // The label goes through Kotlin's locale-invariant uppercase(), so "Fashion tips" shows as
    // "FASHION TIPS". border = null means neither state draws an outline.
    FilterChip(
        modifier = modifier
            .padding(horizontal = Spacing.xlarge)
            .testTag("tagChip"),
        selected = selected,
        onClick = onClick,
        label = { Text(tag.uppercase(), style = MaterialTheme.typography.bodyMedium) },
        shape = MaterialTheme.shapes.medium,
        colors = FilterChipDefaults.filterChipColors(
            // Light gray background for the unselected state
            containerColor = Color(0xFFD4D6DB),
            labelColor = MaterialTheme.colorScheme.primary,
            selectedContainerColor = MaterialTheme.colorScheme.primary,
            selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = null,
    )
}

@Preview
@Composable
fun NextGenTagChipPreview() {
    IntegratedExperienceTheme {
        NextGenTagChip(tag = "FASHION TIPS", onClick = {}, selected = false)
    }
}

@Preview
@Composable
fun NextGenTagChipSelectedPreview() {
    IntegratedExperienceTheme {
        NextGenTagChip(tag = "FASHION TIPS", onClick = {}, selected = true)
    }
}
