/*
 * Stores a composable lambda with a RowScope receiver that draws a back arrow labelled from the
 * core back_button string.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

/**
 * Color.Unspecified means no tint is applied, and the auto-mirrored arrow points the other way in
 * right-to-left layouts.
 */
internal val roundBackButtonIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.back_button),
        tint = Color.Unspecified,
    )
}
