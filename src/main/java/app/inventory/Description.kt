/*
 * Shows one description as small body text, at most two lines, ending in an ellipsis. The start
 * padding is zero and the end padding is 8 dp, so the text lines up with the card's left edge.
 */
package app.inventory

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun renderDescription(description: String) {
    Text(
        text = description,
        modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
        style = MaterialTheme.typography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
