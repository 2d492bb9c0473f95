/*
 * Renders up to three optional price texts. The first two share a wrapping row with 8dp between
 * them. The third is emitted after that row as a separate element, so its placement depends on the
 * caller's layout. Any text passed as null is left out entirely.
 */
package app.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme2.ThemeValues.priceColor
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * The modifier is applied only to the row, never to the third text. Each description is read only
 * when its matching text is non-null.
 */
@Composable
fun Pricing(
    modifier: Modifier = Modifier,
    firstText: String? = null,
    firstDescription: String? = null,
    secondText: String? = null,
    secondDescription: String? = null,
    thirdText: String? = null,
    thirdDescription: String? = null,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    ) {
        if (firstText != null) {
            // Only the first text uses priceColor and ellipsizes on overflow.
            Text(
                firstText,
                style = MaterialTheme.typography.titleMedium,
                color = priceColor,
                modifier = Modifier.semantics {
                    // A null description sets an empty content description rather than leaving the
                    // property unset.
                    contentDescription = firstDescription ?: ""
                },
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (secondText != null) {
            // Struck through and centred vertically within the row line it lands on.
            Text(
                secondText,
                style = MaterialTheme.typography.titleSmall.copy(
                    textDecoration = TextDecoration.LineThrough,
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .semantics {
                        contentDescription = secondDescription ?: ""
                    },
            )
        }
    }
    // Sits outside the FlowRow, so it never wraps beside the other two. The padding adds 6dp above
    // it.
    if (thirdText != null) {
        Text(
            thirdText,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier
                .padding(top = 6.dp)
                .semantics {
                    contentDescription = thirdDescription ?: ""
                },
        )
    }
}
