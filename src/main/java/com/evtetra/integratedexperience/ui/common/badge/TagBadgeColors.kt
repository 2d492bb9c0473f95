/*
 * Holds the text and background colors that a TagBadge is drawn with.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.ui.graphics.Color

data class TagBadgeColors(
    val textColor: Color,
    val backgroundColor: Color
)
