package theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import theme.getBrandColor

/**
 * The brand values that components read as AppTheme.X next to the AppTheme { } wrapper: the brand
 * color (theme's), white content on it, and the shared components' font family.
 */
object AppTheme {
    val brandColor: Color = getBrandColor()
    val onBrandColor: Color = Color.White
    val fontFamily: FontFamily = ThemeValues.fontFamily
}

/**
 * The weight of emphasized text (titles, buttons).
 */
val FontWeight.Companion.emphasized: FontWeight
    get() = FontWeight.SemiBold
