/*
 * Draws a verified mark: a drawable tinted with the Success colour, labelled for accessibility by
 * a localized string, over a white circle that drawBehind paints before the icon; the second
 * composable shows it inside the app theme.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Success

@Composable
fun VerifiedIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.verified_icon),
        contentDescription = stringResource(com.evtetra.integratedexperience.core.R.string.verified),
        // Filled circle behind the icon so its inner mark stays visible
        modifier = modifier.drawBehind {
            // The radius is a third of the shorter side and the circle is centred, so a 24 by 18
            // box gives radius 6, a circle 12 across.
            drawCircle(Color.White, radius = size.minDimension / 3.0f)
        },
        tint = Success,
    )
}

/**
 * Shows VerifiedIcon with its default Modifier inside IntegratedExperienceTheme.
 */
@Composable
fun VerifiedIconPreview() {
    IntegratedExperienceTheme {
        VerifiedIcon()
    }
}
