/*
 * Draws a round icon button that shows closed captions as on or off from the enabled flag it is
 * given, plus a preview of both states on a black row.
 */
package com.evtetra.integratedexperience.video.common.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.common.buttons.RoundIconButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.core.R as CoreR

@Composable
fun ToggleClosedCaptionsButton(
    enabled: Boolean,
    onClick: (Boolean) -> Unit, modifier: Modifier = Modifier
) {
    // The icon reflects only the enabled parameter; the button keeps no state of its own.
    val icon = if (enabled) R.drawable.closed_caption else R.drawable.closed_caption_off
    val contentDescription = stringResource(CoreR.string.toggle_closed_caption)

    // A tap passes the caller the opposite of enabled, so the icon changes only once the caller
    // passes that new value back in.
    RoundIconButton(
        iconId = icon,
        contentDescription = contentDescription,
        onClick = { onClick(!enabled) },
        modifier = modifier
    )
}

@Preview
@Composable
fun ToggleClosedCaptionsButtonPreview() {
    IntegratedExperienceTheme {
        Row(modifier = Modifier.background(Color.Black)) {
            ToggleClosedCaptionsButton(enabled = true, onClick = {})
            ToggleClosedCaptionsButton(enabled = false, onClick = {})
        }
    }
}
