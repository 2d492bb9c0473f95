/*
 * Shows a round speaker icon that matches the muted flag it is given. On tap it reports the
 * opposite state instead of changing it, so the caller owns the state and must pass the new value
 * back.
 */
package com.evtetra.integratedexperience.video.common.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.RoundIconButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R as ThemeR

@Composable
fun ToggleAudioButton(
    muted: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    RoundIconButton(
        iconId = if (muted) ThemeR.drawable.speaker_mute else ThemeR.drawable.speaker,
        contentDescription = stringResource(R.string.toggle_sound),
        onClick = remember(onClick, muted) { { onClick(!muted) } },
        modifier = modifier
    )
}

@Preview
@Composable
fun ToggleAudioButtonPreview() {
    IntegratedExperienceTheme {
        ToggleAudioButton(muted = false, onClick = {})
    }
}
