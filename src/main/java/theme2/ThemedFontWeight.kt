package theme2

import androidx.compose.ui.text.font.FontWeight

/**
 * The weight to draw text at for a requested [weight] in the shared components' font
 * (ThemeValues.fontFamily). That family is the platform default, which carries every weight, so
 * the request is kept as asked.
 */
fun themedFontWeight(weight: FontWeight): FontWeight = weight
