package app.theme

import androidx.compose.ui.text.font.FontWeight

/**
 * The weight the app's own text components use when the caller gives none.
 */
val FontWeight.Companion.appDefault: FontWeight
    get() = FontWeight.Normal
