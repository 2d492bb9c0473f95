/*
 * Builds a share action for video screens by handing a share icon and the localized share string,
 * as content description, to the shared round icon button.
 */
package com.evtetra.integratedexperience.video.common.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.ui.common.buttons.RoundIconButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R

@Composable
internal fun VideoShareButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The click handler and modifier pass straight through, so callers decide what sharing does
    // and where the button sits.
    RoundIconButton(
        iconId = R.drawable.share,
        contentDescription = stringResource(com.evtetra.integratedexperience.core.R.string.share),
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
internal fun VideoShareButtonPreview() {
    IntegratedExperienceTheme {
        VideoShareButton(
            onClick = {}
        )
    }
}
