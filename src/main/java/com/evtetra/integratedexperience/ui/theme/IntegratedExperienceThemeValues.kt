package com.evtetra.integratedexperience.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The values of the theme that the IntegratedExperienceTheme composable sets, read as
 * IntegratedExperienceTheme.colorScheme, .typography, .colors and .dimensions, as MaterialTheme's
 * are.
 */
object IntegratedExperienceTheme {

    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme

    val typography: IntegratedExperienceTypography
        @Composable
        @ReadOnlyComposable
        get() = IntegratedExperienceTypography(s = MaterialTheme.typography.bodySmall)

    val colors: IntegratedExperienceColors = IntegratedExperienceColors(primaryTextColor = MidnightPearl)

    val dimensions: IntegratedExperienceDimensions = IntegratedExperienceDimensions(IntegratedExperienceSpacing(spacingXL = Spacing.xlarge))
}

/**
 * Text styles by size; s is the small body text.
 */
class IntegratedExperienceTypography(val s: TextStyle)

class IntegratedExperienceColors(val primaryTextColor: Color)

class IntegratedExperienceDimensions(val spacing: IntegratedExperienceSpacing)

class IntegratedExperienceSpacing(val spacingXL: Dp)
