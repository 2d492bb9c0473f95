/*
 * Stores a composable lambda with a RowScope receiver that draws a close icon labelled with the
 * core close string.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

/**
 * With no tint argument, Icon falls back to its default tint taken from the current content color.
 */
internal val roundButtonCloseIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(id = R.string.close),
    )
}
