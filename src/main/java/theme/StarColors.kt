package theme

import androidx.compose.ui.graphics.Color

/**
 * Star tints of the rating views: filled stars amber, empty stars light grey.
 */
val StarActiveColor = Color(0xFFFFB400)

val StarInactiveColor = Color(0xFFD9D9D9)
