/*
 * Defines a RowScope icon lambda and a sample that passes that same lambda as TransparentButton's
 * content, so the sample draws a video camera icon.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evtetra.integratedexperience.ui.theme.R

/**
 * Tinted with the theme's onSurface color, and the null content description leaves the icon
 * unlabelled for accessibility services.
 */
internal val transparentButtonVideoCameraIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.video_camera),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

internal val transparentButtonSample: @Composable () -> Unit = {
    TransparentButton(
        onClick = {},
        content = transparentButtonVideoCameraIcon,
    )
}
