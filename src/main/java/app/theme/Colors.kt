package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour of body text on a light background.
 */
val primaryTextColor = Color(0xFF28334A)

/**
 * Brand fill for banners; text on it uses BackgroundColor.
 */
val Brand_05 = Color(0xFF28334A)

/**
 * The page background colour, also used for text drawn on brand fills.
 */
val BackgroundColor = Color(0xFFFFFFFF)
