/*
 * Wraps the Material 3 horizontal and vertical dividers so both draw a 1dp line in the theme's
 * outlineVariant color. The thickness parameter does not set the line's weight. It sets the
 * padding on each side across the line and defaults to Spacing.xxsmall.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun IEHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Spacing.xxsmall,
) {
    // With the default thickness, the divider takes the 1dp line plus twice Spacing.xxsmall of
    // vertical space.
    HorizontalDivider(
        modifier = modifier
            .padding(vertical = thickness),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}

@Composable
fun IEVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Spacing.xxsmall,
) {
    // Horizontal padding is applied before the 1dp width, so it widens the slot on each side
    // rather than eating into the line.
    VerticalDivider(
        modifier = modifier
            .padding(horizontal = thickness)
            .width(1.dp)
            .fillMaxHeight(),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}
