/*
 * Declares one top-level 320dp size, kept outside the Size class.
 */
package com.evtetra.integratedexperience.ui.theme

import androidx.annotation.Keep
import androidx.compose.ui.unit.dp

@Keep
val LargeImage = 320.dp
