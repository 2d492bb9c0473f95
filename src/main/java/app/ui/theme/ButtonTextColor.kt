package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Text colour of plain text buttons on a light background.
 */
val ButtonTextColor = Color(0xFF28334A)
