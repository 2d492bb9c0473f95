/*
 * Draws a fixed-size round button with a white picture-in-picture icon and a localized content
 * description, and passes taps straight to the caller's onClick. A themed preview shows it with a
 * no-op handler.
 */
package com.evtetra.integratedexperience.video.common.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.RoundButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

@Composable
fun PiPButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RoundButton(
        onClick = onClick,
        modifier = modifier.size(36.dp)
    ) {
        Icon(
            imageVector = Icons.Default.PictureInPicture,
            contentDescription = stringResource(id = R.string.picture_in_picture),
            tint = Color.White,
        )
    }
}

@Preview
@Composable
fun PiPButtonPreview() {
    IntegratedExperienceTheme {
        PiPButton(onClick = {})
    }
}
