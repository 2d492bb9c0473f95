/*
 * Wraps caller content in a white Card with 8dp rounded corners and a 1dp border in the theme's
 * Border colour. The content lambda runs in ColumnScope because Material3 Card lays its children
 * out in a column. All sizing comes from the caller's modifier.
 */
package app.strip2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.ui.theme.Border as BorderColor

@Composable
fun StripItemCard( modifier: Modifier, content: @Composable (ColumnScope.() -> Unit)) {
    val cornerSmm = RoundedCornerShape(8.dp)
    val borderGrey = BorderStroke(1.dp, BorderColor)
    Card(
        modifier = modifier,
        shape = cornerSmm,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = borderGrey,
        content = content )
}
