/*
 * Draws a retail price followed by its reason text as one styled, optionally clickable line. It
 * appears only when a reason exists and the price is positive. The price is formatted with the JPY
 * currency code, and the same text is used as the accessibility description.
 */
package prices.reason

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.alarms.CurrencyFormatter
import pdp.prices.ProductPricesModel
import com.evtetra.R

@Composable
fun ProductPriceReasonModule(
    model: ProductPricesModel,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(start = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing price becomes 0.0, which fails the positive-price check below. For example, a
        // null price with reason "Sale" draws only the empty padded column.
        val retailPrice = model.retailPrice ?: 0.0
        val reason = model.retailPriceReasonDescription
        // Both a non-empty reason and a price above zero are required, so an empty-string reason
        // also hides the line.
        if (!reason.isNullOrEmpty() && (retailPrice) > 0) {
            val rawPriceString = CurrencyFormatter.formatPriceWithCode(
                retailPrice,
                "JPY"
            )
            val priceReasonString = buildAnnotatedString {
                withStyle(style = SpanStyle(
                    color = colorResource(id = R.color.sale_price_text),
                    fontSize = 14.sp,
                    letterSpacing = 0.01.em
                )) {
                    append("$rawPriceString ${model.retailPriceReasonDescription}")
                }
            }
            Text(
                text = priceReasonString,
                modifier = modifier
                    .testTag("salePrice")
                    .semantics(mergeDescendants = false) {
                        // Setting this replaces the default spoken text, so screen readers
                        // announce the price and reason as one phrase, matching what is shown.
                        contentDescription = "$rawPriceString ${model.retailPriceReasonDescription}"
                    }
                    .clickable {
                        onClick?.invoke()
                    }
            )
        }
    }
}
