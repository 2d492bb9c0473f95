/*
 * Stores a plain composable lambda with no RowScope receiver that draws an auto-mirrored back
 * arrow labelled from the core back_button string.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

/**
 * No tint is passed, so the icon follows the current content color.
 */
internal val topAppBarBackButtonIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.back_button),
    )
}
