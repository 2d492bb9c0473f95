package theme2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight

/** The brand face's custom weight, between semi-bold and bold. */
val FontWeight.Companion.BrandCustom: FontWeight
    get() = FontWeight(650)

/** The material text roles of AppTheme, from the app theme's text styles. */
val ThemeTypography: Typography = Typography(
    displayLarge = AppThemeValues.heroTextStyle,
    displayMedium = AppThemeValues.displayStyle,
    headlineMedium = AppThemeValues.headlineStyle,
    titleLarge = AppThemeValues.titleTextStyle,
    titleMedium = AppThemeValues.titleStyle,
    titleSmall = AppThemeValues.subtitleTextStyle,
    bodyLarge = AppThemeValues.bodyTextStyle,
    bodyMedium = AppThemeValues.bodyStyle,
    bodySmall = AppThemeValues.captionStyle,
    labelLarge = AppThemeValues.buttonTextStyle,
    labelMedium = AppThemeValues.labelStyle,
    labelSmall = AppThemeValues.overlineTextStyle,
)
