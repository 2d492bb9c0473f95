/*
 * Builds a full-width, clickable row with a title on the left and a right-pointing arrow at the
 * far end. Tapping anywhere on the row, not just the arrow, calls onTabClick.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import theme2.ThemeValues
import app.theme.appDefault

@Composable
fun QTableRow(
    modifier: Modifier = Modifier,
    title: String,
    onTabClick: () -> Unit,
) {
    // clickable comes before fillMaxWidth in the chain, so the touch area covers the whole widened
    // row.
    val wrapContentModifier = modifier.clickable { onTabClick.invoke() }
    Row(
        modifier = wrapContentModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The title uses a fixed 20 sp size and 28 sp line height whatever the caller passes. Only
        // the title and the modifier can differ between rows.
        Text(
            text = title,
            color = ThemeValues.backgroundColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.appDefault,
            fontFamily = ThemeValues.fontFamily,
            lineHeight = 28.sp
        )
        // Pushes the arrow icon to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        // The auto-mirrored arrow flips to point left in right-to-left layouts. It has no content
        // description, so it is treated as decorative.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = ThemeValues.iconColor,
            modifier = Modifier
        )
    }
}
