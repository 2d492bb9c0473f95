package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme2.ThemeValues
import app.theme.appDefault

/**
 * An outlined button with an optional leading icon and rounded corners; text and border take the
 * primary colour.
 */
@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    cornerRadius: Dp = 0.dp,
    fontWeight: FontWeight = FontWeight.appDefault,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(1.dp, ThemeValues.primaryColor),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = ThemeValues.primaryColor),
    ) {
        icon?.let {
            // The text labels the button, so the icon is not announced on its own.
            Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, fontWeight = fontWeight, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
