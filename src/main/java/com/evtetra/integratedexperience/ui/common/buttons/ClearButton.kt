/*
 * Draws an icon button with the rounded Material Clear icon that calls onClick when pressed. The
 * preview shows it inside the app theme with a no-op handler.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Grey4
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear

@Composable
fun ClearButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Grey4,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The content description comes from the core module's clear string, so screen readers
        // announce a localized label. The tint defaults to Grey4, and callers may override it.
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = stringResource(R.string.clear),
            tint = color
        )
    }
}

@Composable
@Preview
fun ClearButtonPreview() {
    IntegratedExperienceTheme {
        ClearButton(onClick = {})
    }
}
