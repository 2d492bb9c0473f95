/*
 * Shows an advance-order label as small colored text inside a column padded eight dp from the
 * start. An empty label leaves the column with no children.
 */
package prices.advanceship

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.evtetra.R

@Composable
fun showAdvancedOrderText(advancedOrderText: String, modifier: Modifier = Modifier) {
    // The start padding applies even when no text is shown, so an empty column still takes up
    // eight dp of width.
    Column(modifier = modifier.padding(start = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only the exact empty string is skipped; a label made only of spaces still renders a
        // Text.
        if (advancedOrderText != "")
            Text(
                text = advancedOrderText,
                style = TextStyle(
                    color = colorResource(R.color.advanced_order_text),
                    fontSize = 12.sp,
                    letterSpacing = 0.01.em
                )
            )
    }
}
