/*
 * Shows an offer text with its dollar amounts recolored, with a text button underneath. The
 * button's label comes from a string resource. The label is shown on screen and is also the value
 * handed to onClick. highlightPrices finds the amounts and builds a styled AnnotatedString for the
 * Text.
 */
package pdp.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.resources9.ResourceIdsPrimary
import androidx.compose.ui.Alignment
import theme2.AppThemeValues
import theme2.AppTypography

@Composable
fun OfferDetailsView(modifier: Modifier = Modifier, offerText: String,
                     onClick: (String) -> Unit) {
    val offerDetailsText = offerText
    // Resolved once so the same string is both displayed and passed to the callback.
    val buttonText = stringResource(ResourceIdsPrimary.offerDetailsButtonText)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = highlightPrices(offerDetailsText),
            style = AppTypography.headline
        )
        // Zero content padding lines the label up with the start of the offer text above it.
        TextButton(
            onClick = { onClick(buttonText) },
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = buttonText,
                style = AppTypography.smallTitle,
            )
        }
    }
}

/** Colors every dollar amount in [text] with [priceColor]. */
private fun highlightPrices(text: String, priceColor: Color = AppThemeValues.accentColor): AnnotatedString {
    // The pattern is "$" plus digits, with an optional dot and exactly two digits. "$19.99"
    // matches whole. For "$3.5" only "$3" matches. For "$1,000" only "$1" is colored.
    val regex = Regex("""\$\d+(\.\d{2})?""")
    val builder = AnnotatedString.Builder(text)
    // range.last is inclusive but addStyle's end is exclusive, hence +1. For example, "$19.99"
    // starting at index 4 has range 4..9 and is styled up to 10.
    regex.findAll(text).forEach { matchResult ->
        builder.addStyle(
            style = SpanStyle(
                color = priceColor
            ),
            start = matchResult.range.first,
            end = matchResult.range.last + 1
        )
    }
    return builder.toAnnotatedString()
}
