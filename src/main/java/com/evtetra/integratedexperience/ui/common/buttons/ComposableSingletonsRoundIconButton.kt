/*
 * Sample lambda rendering RoundIconButton with the theme's speaker drawable, no content
 * description and an empty click handler.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.ui.theme.R

internal val roundIconButtonSample: @Composable () -> Unit = {
    RoundIconButton(
        iconId = R.drawable.speaker,
        contentDescription = null,
        onClick = {},
    )
}
