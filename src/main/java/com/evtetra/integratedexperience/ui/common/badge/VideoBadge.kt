/*
 * Shows a dark, semi-transparent badge with a video-camera icon and white content. It does this by
 * passing fixed colors and the icon to IconBadge, along with text built from the two media
 * dimensions.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R

@Composable
fun VideoBadgeDark(
    mediaHeight: Int,
    mediaWidth: Int,
    modifier: Modifier = Modifier
) {
    // Height comes first, then a slash, then width, so mediaHeight 7 and mediaWidth 5 read "7/5",
    // as in the preview.
    IconBadge(
        text = "$mediaHeight/$mediaWidth",
        modifier = modifier
            .testTag("mediaBadge"),
        backgroundColor = BlackOpacity50,
        contentColor = Color.White,
        iconRes = R.drawable.video_camera
    )
}

@Preview
@Composable
fun VideoBadgePreview() {
    IntegratedExperienceTheme {
        VideoBadgeDark(7, 5)
    }
}
