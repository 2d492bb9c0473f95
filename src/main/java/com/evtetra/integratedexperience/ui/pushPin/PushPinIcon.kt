/*
 * Draws the pinned-post marker: a push-pin drawable at Spacing.large, tinted Grey4, with a
 * localized content description so screen readers announce it.
 */
package com.evtetra.integratedexperience.ui.pushPin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.ui.theme.Grey4
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun PushPinIcon(modifier: Modifier = Modifier) {
    // The size is appended after the caller's modifier, so a size the caller already set takes
    // precedence over Spacing.large.
    Icon(
        painterResource(R.drawable.push_pin),
        contentDescription = stringResource(com.evtetra.integratedexperience.core.R.string.pinned_post),
        modifier = modifier.size(Spacing.large),
        tint = Grey4
    )
}
