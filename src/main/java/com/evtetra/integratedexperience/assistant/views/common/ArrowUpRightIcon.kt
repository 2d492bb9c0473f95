/*
 * Draws the arrow-up-right drawable as a decorative icon with no parameters, so every caller gets
 * the same look.
 */
package com.evtetra.integratedexperience.assistant.views.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Grey4

@Composable
fun ArrowUpRightIcon() {
    // Size and tint are fixed here as Spacing.large and Grey4, so changing them changes every
    // place this icon appears.
    Icon(
        painter =
            painterResource(id = R.drawable.arrow_up_right),
        contentDescription = null, // None for accessibility
        modifier = Modifier
            .size(Spacing.large),
        tint = Grey4
    )
}
