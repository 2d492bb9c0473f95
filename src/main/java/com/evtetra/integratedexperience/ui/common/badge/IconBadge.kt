/*
 * Draws a rounded, filled badge that shows a tinted drawable followed by a text label in one
 * horizontal row. Callers supply both colours and the icon, and the content colour tints the icon
 * and colours the text alike, so the two always match.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun IconBadge(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color,
    @DrawableRes iconRes: Int
) {
    // Order matters: the minimum width and background come before padding, so the rounded fill
    // covers the padded area and a badge stays at least 24 dp wide even with empty text.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 24.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(Spacing.large))
            .padding(horizontal = Spacing.xsmall, vertical = Spacing.xxsmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xxsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative for accessibility, leaving the
        // text to carry the meaning.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(Spacing.medium),
            tint = contentColor
        )
        Text(
            text = text,
            color = contentColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
