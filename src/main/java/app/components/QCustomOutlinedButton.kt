/*
 * Renders a fixed-height, square-cornered button with a 1 dp border, an optional leading icon and
 * a single line of text. The caller's colors feed both the button's color set and its border. The
 * elevated flag chooses between a small shadow and none, and clicks go straight to onClick. It is
 * built on TextButton but is given filled-button colors, so it shows a solid container.
 */
package app.components

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme2.ThemeValues
import app.theme.appDefault

@Composable
fun QCustomOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    height: Dp = 44.dp,
    icon: Painter? = null,
    containerColor: Color = ThemeValues.primaryColor,
    contentColor: Color = ThemeValues.backgroundColor,
    elevated: Boolean = false,
    fontSize: TextUnit = 16.sp,
    iconSize: Dp = 18.dp,
    lineHeight: TextUnit = 24.sp,
    fontWeight: FontWeight = FontWeight.appDefault,
    fontFamily: FontFamily = ThemeValues.fontFamily,
    onClick: () -> Unit,
) {
    // The height is fixed to the given value, 44 dp by default, on top of whatever the caller's
    // modifier holds. Width is left to the caller or to the content.
    val customModifier = modifier
        .height(height)

    // buttonColors is used instead of textButtonColors so that containerColor fills the
    // background. The icon and the text pick up contentColor because neither sets a color of its
    // own.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor
    )

    // The border takes the same color as the content
    val customBorder = BorderStroke(1.dp, contentColor)

    // When elevated is true, only the resting elevation is set to 2 dp, and the pressed, focused
    // and hovered levels keep the library defaults.
    val elevation = if (elevated) {
        ButtonDefaults.buttonElevation(
            defaultElevation = 2.dp
        )
    } else {
        // The two positional values are the default and pressed elevations, so both of those are
        // zero here.
        ButtonDefaults.buttonElevation(0.dp, 0.dp)
    }

    TextButton(
        onClick = onClick,
        modifier = customModifier,
        colors = buttonColors,
        border = customBorder,
        elevation = elevation,
        shape = RectangleShape,
        content = {
            icon?.let {
                // The icon has no content description, so accessibility services treat it as
                // decorative and read only the text.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
                // The 8 dp gap is added only when an icon is present, so text-only buttons get no
                // extra leading space.
                Spacer(modifier = Modifier.width(8.dp))
            }

            Text(
                text = text,
                fontSize = fontSize,
                fontFamily = fontFamily,
                lineHeight = lineHeight,
                fontWeight = fontWeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}
