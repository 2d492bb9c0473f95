/*
 * Draws a 36 dp round back button through RoundButton. Inside it sits the theme module's next-gen
 * back drawable as a 24 dp icon, labelled with the core module's back string. The preview renders
 * it on an opaque white background without wrapping it in the app theme.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.R as ThemeR

@Composable
fun NextGenRoundBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // size(36.dp) is chained after the caller's modifier, so a size the caller sets first
    // constrains the button before this one applies.
    RoundButton(
        onClick = onClick,
        modifier = modifier
            .size(36.dp),
        content = {
            Icon(
                painter = painterResource(ThemeR.drawable.next_gen_back_icon),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .size(24.dp),
            )
        }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun NextGenRoundBackButtonPreview() {
    NextGenRoundBackButton(
        onClick = {}
    )
}
