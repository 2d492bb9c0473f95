package com.evtetra.common.uimodel

import androidx.annotation.ColorInt

/**
 * A product badge as shown: its label and its colour (and a second colour where the badge has two).
 */
data class BadgeInfo(
    val text: String,
    @ColorInt val color: Int,
    @ColorInt val secondaryColor: Int? = null,
)
