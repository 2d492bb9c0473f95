/*
 * Groups a base style name with its regular, bold and optional link styles.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.ui.text.TextStyle

internal data class TypoRow(
    val baseName: String,
    val normal: TextStyle,
    val bold: TextStyle,
    val link: TextStyle? = null
)
