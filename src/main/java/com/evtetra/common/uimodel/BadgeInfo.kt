package com.evtetra.common.uimodel

import androidx.annotation.ColorInt

/**
 * A product badge as shown: its label and its colour.
 */
data class BadgeInfo(
    val text: String,
    @ColorInt val color: Int,
)
