package theme2

import androidx.compose.ui.graphics.Color

/**
 * The app theme's colours by role, for the bottom sheets: the theme values and the colour
 * scheme's surface tint.
 */
object ThemeColors {
    val primaryColor: Color = AppThemeValues.primaryColor
    val backgroundColor: Color = AppThemeValues.backgroundColor
    val errorColor: Color = AppThemeValues.errorColor
    val surfaceTint: Color = AppColorScheme.surfaceTint
}
