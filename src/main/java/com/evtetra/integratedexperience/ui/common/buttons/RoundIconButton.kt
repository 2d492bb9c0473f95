/*
 * Wraps RoundButton to show one drawable resource icon, fixing the button at 36 dp and the icon at
 * 24 dp, which leaves a 6 dp ring on each side. The tint defaults to white to match RoundButton's
 * default content colour.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

@Composable
fun RoundIconButton(
    iconId: Int,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.White
) {

    // size(36.dp) is added after the caller's modifier, so a size the caller set earlier in the
    // chain wins over it.
    RoundButton(
        onClick = onClick,
        modifier = modifier.size(36.dp),
        content = {
            Icon(
                painter = painterResource(iconId),
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
                tint = tint
            )
        }
    )
}

@Preview
@Composable
fun RoundIconButtonPreview() {
    IntegratedExperienceTheme {
        RoundIconButton(
            android.R.drawable.ic_menu_add,
            "View cart",
            onClick = {}
        )
    }
}
