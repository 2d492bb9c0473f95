/*
 * Draws a short text label on a pill-shaped colored background that acts as one button. The Box
 * paints the capsule and takes clicks through clickableSingle, and the inner Text centers the
 * label inside the given padding. backgroundColor and textColor have no defaults, so every caller
 * must pass both.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun TextBadge(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    padding: PaddingValues = PaddingValues(horizontal = Spacing.xsmall, vertical = Spacing.xxsmall),
    textColor: Color,
    textStyle: TextStyle = MaterialTheme.typography.labelMedium,
) {
    // The background is drawn before the click modifier, so the whole capsule is the tap target.
    // Role.Button marks it as a button for accessibility services.
    Box(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .clickableSingle(role = Role.Button, onClick = onClick),
    ) {
        // The padding is applied to the Text, so it enlarges the Box and its capsule around the
        // label.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center).padding(padding),
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
