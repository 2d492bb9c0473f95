/*
 * Provides dark and light variants of the icon badge that label an image with its dimensions, each
 * tagged "mediaBadge" for UI tests. The two differ only in background and content colours, and
 * both use the square image icon.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.MidnightPearl

@Composable
fun ImageBadgeDark(width: Int, height: Int, modifier: Modifier = Modifier) {
    // The label is width and height joined by a slash, so width 1920 and height 1080 reads
    // "1920/1080", with no reduction of the ratio.
    IconBadge(
        text = "$width/$height",
        modifier = modifier.testTag("mediaBadge"),
        backgroundColor = BlackOpacity50,
        contentColor = Color.White,
        iconRes = R.drawable.image_square
    )
}

@Composable
fun ImageBadgeLight(width: Int, height: Int, modifier: Modifier = Modifier) {
    IconBadge(
        text = "$width/$height",
        modifier = modifier.testTag("mediaBadge"),
        backgroundColor = Color.White,
        contentColor = MidnightPearl,
        iconRes = R.drawable.image_square
    )
}

@Preview
@Composable
fun ImageBadgePreview() {
    IntegratedExperienceTheme {
        ImageBadgeDark(width = 5, height = 5)
    }
}
