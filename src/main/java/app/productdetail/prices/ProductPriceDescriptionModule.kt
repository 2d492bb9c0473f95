/*
 * Draws a sale badge next to a remaining-time label. The badge text is the special price type
 * description in upper case, or empty when the module or description is missing. Its colours come
 * from PriceDescriptionAttributes, and tapping it runs clickAction when one is given.
 */
package app.productdetail.prices

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pricing.PriceDescriptionAttributes
import com.evtetra.R as ThemeR

@Composable
fun ProductPriceDescriptionModule(
    priceDescriptionModule: PriceDescriptionModule? = null,
    priceDescriptionAttributes: PriceDescriptionAttributes,
    clickAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // For example, "sale" becomes "SALE". A null module or description gives "", so the badge
    // still draws, but with no text.
    val saleText = priceDescriptionModule?.pricesModel?.specialPriceTypeDescription?.uppercase() ?: ""
    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        modifier = modifier
            .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
            .semantics(mergeDescendants = false) {
                // Makes testTag values such as "salePrice" visible as resource ids to UI test
                // tools.
                testTagsAsResourceId = true
            }


    ) {
        // Keeps the badge and the time label 5dp apart, packed to the start.
        Row (
            horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start)
        ) {
            // Modifiers apply outer to inner. Clipping comes before the background so it is
            // rounded, and clickable wraps the padding so the whole padded badge responds to taps.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(priceDescriptionAttributes.priceCodeColor),
                        )
                    ) {
                        // Only saleText gets the priceCodeColor span.
                        append(text = saleText)
                    }
                },
                modifier = modifier
                    .testTag("salePrice")
                    .clip(RoundedCornerShape(6.dp))
                    .background(colorResource(priceDescriptionAttributes.bannerBackgroundColor), RoundedCornerShape(6.dp))
                    .border(1.dp, colorResource(ThemeR.color.border), RoundedCornerShape(6.dp))
                    .clickable { clickAction?.invoke() }
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .semantics(mergeDescendants = false) {
                        // If the price description module is null it is "", otherwise the special price type description
                        val sale = priceDescriptionModule?.pricesModel?.specialPriceTypeDescription?.uppercase() ?: ""

                        // Screen readers announce the same upper-case text the badge shows.
                        contentDescription = sale
                    }
            )


            // The 4dp top padding matches the badge's inner vertical padding.
            Text(
                text = priceDescriptionAttributes.remainingTimeLeftString,
                modifier = modifier.padding(top = 4.dp)
            )
        }
    }
}
