/*
 * Draws a circular button by passing its arguments through to SingleClickButton with CircleShape
 * and zero content padding. The defaults give a BlackOpacity75 background, white content and no
 * elevation. The preview renders it at 32 dp with sample text.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.BlackOpacity75

@Composable
fun RoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        BlackOpacity75,
        Color.White
    ),
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(0.dp),
    content: @Composable RowScope.() -> Unit
) {
    // Content padding is zero, so the size set through the caller's modifier alone sets the
    // circle, and content sits inside it with no inset.
    SingleClickButton(
        modifier = modifier,
        colors = colors,
        elevation = elevation,
        shape = CircleShape,
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}

@Preview
@Composable
fun RoundButtonPreview() {
    RoundButton(
        onClick = { /* Do nothing */ },
        modifier = Modifier.size(32.dp),
        content = {
            Text(
                text = "Some great text",
                textAlign = TextAlign.Center
            )
        }
    )
}
