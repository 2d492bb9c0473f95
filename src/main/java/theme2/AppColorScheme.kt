/*
 * Builds the app's Material 3 light color scheme from AppThemeValues colors; slots not set here
 * keep lightColorScheme's defaults.
 */
package theme2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * outline takes mediumSpacing, which is a palette Color despite its name.
 */
val AppColorScheme: ColorScheme = lightColorScheme(
    primary = AppThemeValues.primaryColor,
    secondary = AppThemeValues.backgroundColor,
    background = AppThemeValues.onPrimaryColor,
    onBackground = AppThemeValues.primaryColor,
    surface = AppThemeValues.onPrimaryColor,
    onSurface = AppThemeValues.primaryColor,
    outline = AppThemeValues.mediumSpacing,
    outlineVariant = AppThemeValues.tertiaryColor,
)
