/*
 * Builds the app's Material 3 theme from a light color scheme over the palette, plus the shared
 * Shapes and Typography. IntegratedExperienceTheme always applies that light scheme, with no dark
 * variant, so MaterialTheme lookups inside its content return these colors.
 */
package com.evtetra.integratedexperience.ui.theme

import androidx.annotation.Keep
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Container roles repeat their base colors, and surfaceTint is white, so tonal elevation adds no
 * visible tint on white surfaces. Roles not listed here keep the lightColorScheme defaults.
 */
@Keep
private val lightColorScheme = lightColorScheme(
    primary = MidnightPearl,
    onPrimary = Color.White,
    primaryContainer = MidnightPearl,
    onPrimaryContainer = Color.White,

    secondary = SunriseDark,
    onSecondary = Color.White,
    secondaryContainer = SunriseDark,
    onSecondaryContainer = Color.White,

    tertiary = Muted,
    onTertiary = Color.White,
    tertiaryContainer = Muted,
    onTertiaryContainer = Color.White,

    background = Grey1,
    onBackground = MidnightPearl,

    surface = Color.White,
    onSurface = MidnightPearl,

    surfaceVariant = Color.White,
    onSurfaceVariant = MidnightPearl,

    surfaceTint = Color.White,

    error = Critical,
    onError = Color.White,
    errorContainer = Critical,
    onErrorContainer = Color.White,

    outline = Border,
    outlineVariant = Border
)

@Keep
@Composable
fun IntegratedExperienceTheme(content: @Composable () -> Unit) {

    MaterialTheme(
        colorScheme = lightColorScheme,
        shapes = Shapes,
        typography = Typography,
        content = content
    )
}
