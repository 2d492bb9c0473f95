/*
 * Draws one line of underlined text as a clickable Material 3 text button, so it looks like a link
 * rather than a button. The caller's color, font settings and padding go straight into the button
 * and its inner Text, and clicks go to onClick unchanged.
 */
package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme2.ThemeValues
import app.theme.appDefault

/**
 * The color parameter sets both the button's content color and the Text's own color. Padding
 * defaults to zero on both axes, so the button hugs its text.
 */
@Composable
fun QCustomLinkButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ThemeValues.backgroundColor,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    fontWeight: FontWeight = FontWeight.appDefault,
    fontFamily: FontFamily = ThemeValues.fontFamily,
    padding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onClick: () -> Unit,
) {
    // Removes the minimum touch size the text button would otherwise enforce
    val customModifier = modifier
        .defaultMinSize(minWidth = 0.dp, minHeight = 0.dp)

    // Only the content color is overridden here. All other text button colors, including the
    // disabled ones, keep the library defaults.
    val customColors = ButtonDefaults.textButtonColors(
        contentColor = color
    )

    // The underline comes from the style argument. The explicit color, size, weight, family and
    // line height parameters take precedence over anything that style holds.
    TextButton(
        onClick = onClick,
        modifier = customModifier,
        colors = customColors,
        contentPadding = padding,
        content = {
            Text(
                text = text,
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                lineHeight = lineHeight,
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
    )
}
