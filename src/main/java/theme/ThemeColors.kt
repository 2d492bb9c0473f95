/*
 * Exposes the fixed brand color, which is held in one private constant.
 */
package theme

import androidx.compose.ui.graphics.Color

private val brandColor = Color(0xFF28334A)

fun getBrandColor(): Color {
    return brandColor;
}
