/*
 * Draws a pill-shaped Material TextButton with titleMedium text, primary and onPrimary colours,
 * and no elevation by default. Clicks are routed through a MultipleEventFilter kept across
 * recompositions, so the caller's onClick goes to the filter rather than being called directly.
 * Padding is Spacing.medium horizontally and Spacing.small vertically.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.common.MultipleEventFilter
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun RoundTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.onPrimary
    ),
    border: BorderStroke? = null,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(0.dp)
) {
    // remember keeps the same filter instance across recompositions. Without it, each
    // recomposition would create a new filter and lose any state it holds between clicks.
    val multipleEventFilter = remember { MultipleEventFilter() }
    // Unlike RoundButton, this builds on TextButton directly rather than SingleClickButton, and it
    // also passes enabled through.
    TextButton(
        modifier = modifier,
        onClick = { multipleEventFilter.processEvent(onClick) },
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = PaddingValues(Spacing.medium, Spacing.small)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Preview
@Composable
fun RoundTextButtonPreview() {
    IntegratedExperienceTheme {
        RoundTextButton(
            text = "View product",
            onClick = { /* Do nothing */ }
        )
    }
}
