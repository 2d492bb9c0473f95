package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.AppThemeValues

/**
 * Spacing and colours that the product-detail option views read by name.
 */
object ResourceValues {
    val spacing8: Dp = 8.dp
    val iconTint: Color get() = AppThemeValues.primaryColor
    val radioButtonColor: Color get() = AppThemeValues.primaryColor
}
