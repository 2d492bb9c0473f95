/*
 * Draws a single-line filled button with square corners and an optional leading icon. Its colours,
 * type and elevation come from parameters that default to the app theme. QCustomFilledButton sets
 * the shape, height, elevation and colours on a Material TextButton. It then hands drawing the
 * contents to buttonLabel, which places the icon and text in the button's content row.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme2.AppTheme
import theme2.emphasized

@Composable
fun QCustomFilledButton(
    modifier: Modifier = Modifier,
    text: String,
    minHeight: Dp = 44.dp,
    leadingIcon: ImageVector? = null,
    backgroundColor: Color = AppTheme.brandColor,
    contentColor: Color = AppTheme.onBrandColor,
    hasElevation: Boolean = false,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    fontWeight: FontWeight? = FontWeight.emphasized,
    fontFamily: FontFamily = AppTheme.fontFamily,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .height(minHeight),
        shape = RectangleShape,
        elevation = if (hasElevation) {
            // Only the resting elevation is set to 2.dp; pressed and other states keep the
            // ButtonDefaults values.
            ButtonDefaults.buttonElevation(defaultElevation = 2.dp)
        } else {
            // The flat case also sets pressed elevation to zero, so the button does not lift when
            // pressed.
            ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        )
    ) {
        // buttonLabel runs inside the TextButton's row content, so the icon, spacer and text line
        // up horizontally in that order.
        buttonLabel(
            leadingIcon = leadingIcon,
            text = text,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
        )
    }
}

@Composable
private fun buttonLabel(
    leadingIcon: ImageVector?,
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily,
    lineHeight: TextUnit,
) {
    // The icon is 18.dp with an 8.dp gap before the text. Its contentDescription is null because
    // the text already names the button.
    if (leadingIcon != null) {
        Icon(
            imageVector = leadingIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
    // One line with Ellipsis cuts long text with an ellipsis instead of wrapping it within the
    // fixed button height.
    Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
