/*
 * Shows a badge with the localized "live" label by delegating to TextBadge, with a
 * white-on-SunriseDark default colour scheme that callers can override.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.SunriseDark

@Composable
fun LiveBadge(modifier: Modifier = Modifier, backgroundColor: Color = SunriseDark, contentColor: Color = Color.White) {
    // An empty lambda fills TextBadge's second parameter, and sizeIn adds a 40 by 24 dp minimum on
    // top of the caller's modifier.
    TextBadge(
        stringResource(R.string.badge_live),
        {},
        modifier.sizeIn(minWidth = 40.dp, minHeight = 24.dp),
        backgroundColor,
        textColor = contentColor
    )
}

@Preview
@Composable
fun LiveBadgePreview() {
    IntegratedExperienceTheme {
        LiveBadge()
    }
}
