package theme

import androidx.compose.ui.text.font.FontWeight

/**
 * The brand font's demibold cut, weight 600: the theme sets its demibold face at that weight.
 */
val FontWeight.Companion.DemiBold: FontWeight
    get() = SemiBold
