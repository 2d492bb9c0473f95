/*
 * Shows a clickable tag chip through TextBadge, using labelMedium text and a TagBadgeColors pair.
 * By default that pair is TagBadgeDefaults' onSurface-on-surface colors. hasBorder chooses both
 * the minimum height and whether an outline is drawn.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun TagBadge(
    modifier: Modifier = Modifier,
    tag: String,
    onClick: () -> Unit,
    hasBorder: Boolean = false,
    colors: TagBadgeColors = TagBadgeDefaults.tagBadgeColors()
) {
    TextBadge(
        text = tag,
        backgroundColor = colors.backgroundColor,
        textColor = colors.textColor,
        textStyle = MaterialTheme.typography.labelMedium,
        modifier = if (hasBorder) {
            // With a border, the height floor is 30 dp and a 1 dp circle-shaped outline is drawn.
            // Without one, the floor is Spacing.large. testTag is chained after the whole if
            // expression, so both branches carry the same tag.
            modifier
                .heightIn(min = 30.dp)
                .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
        } else {
            modifier.heightIn(min = Spacing.large)
        }.testTag("postTagBadge"),
        onClick = onClick,
    )
}

@Composable
@Preview
fun TagBadgePreview() {
    IntegratedExperienceTheme {
        TagBadge(onClick = { }, tag = "SNEAKER TREND")
    }
}
