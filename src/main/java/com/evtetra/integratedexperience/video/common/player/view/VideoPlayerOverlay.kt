/*
 * Draws a dimmed overlay that fills its space on top of a video player, with a light-gray hand
 * icon centred above a caption, and passes taps to a callback; a preview renders it with sample
 * text.
 */
package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun VideoPlayerOverlay(modifier: Modifier = Modifier, text: String, onClick: () -> Unit = {}) {
    // The caller's modifier is applied first, so fillMaxSize and the background fill whatever size
    // or padding the caller sets.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BlackOpacity50)
            .clickable { onClick() }
    ) {
        Column(
            Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription leaves the icon out for screen readers, so only the
            // caption below is read.
            Icon(
                painter = painterResource(R.drawable.handpointing),
                contentDescription = null,
                modifier = Modifier.size(Spacing.large),
                tint = Color.LightGray
            )
            Text(text = text, color = Color.LightGray)
        }
    }
}

@Preview
@Composable
fun VideoPlayerOverlayPreview() {
    VideoPlayerOverlay(Modifier, text = "Swipe up to view video posts")
}
