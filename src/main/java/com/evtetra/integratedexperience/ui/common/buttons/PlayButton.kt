/*
 * Renders a 50 dp circular play control. A Box draws a translucent round background, clips to a
 * circle and centres a white 40 dp play icon. Tapping calls onClick, and enabled decides whether
 * the box is made clickable. The preview shows it inside the app theme.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R as ThemeR
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.Role

@Composable
fun PlayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = BlackOpacity50,
) {
    Box(
        modifier = modifier
            .clickableIf(condition = enabled, role = Role.Button) {
                onClick()
            }
            .size(50.dp)
            .background(
                color = backgroundColor,
                shape = CircleShape,
            )
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // A 40 dp icon inside a 50 dp circle leaves 5 dp on each side. The tint paints it white
        // whatever colors the drawable has.
        Icon(
            painter = painterResource(id = ThemeR.drawable.next_gen_play_icon),
            contentDescription = stringResource(id = com.evtetra.integratedexperience.core.R.string.play_video),
            modifier = Modifier.size(40.dp).align(Alignment.Center),
            tint = Color.White,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PlayButtonPreview() {
    IntegratedExperienceTheme {
        PlayButton(onClick = {})
    }
}
