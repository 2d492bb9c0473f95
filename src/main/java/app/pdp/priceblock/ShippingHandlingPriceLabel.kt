/*
 * Renders the shipping-and-handling line of a price block as one headline Text, picking a reduced,
 * free or charged form in that order of priority. When none of the three checks holds, the Column
 * is emitted with no children. The reduced form is built by the buildShippingLabelText extension
 * below, which returns an AnnotatedString so that part of the label can be struck through. All
 * three forms share the same test tag.
 */
package app.pdp.priceblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.evtetra.R
import app.product5.ShippingAndHandlingPrice
import theme2.AppTypography

@Composable
fun ShippingHandlingPriceLabel(
    modifier: Modifier = Modifier,
    shippingAndHandling: ShippingAndHandlingPrice
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The caller's modifier is applied to the Column only; each Text starts from a fresh
        // Modifier.
        if (shippingAndHandling.isReduced()) {
            // Reduced is checked first, so a price that would also pass the free or charged check
            // still shows the struck-through form.
            Text(
                modifier = Modifier.testTag("shippingAndHandling"),
                text = shippingAndHandling.buildShippingLabelText(),
                style = AppTypography.headline
            )
        } else if (shippingAndHandling.isFree()) {
            // The free form shows only discountText, with no price.
            Text(
                modifier = Modifier.testTag("shippingAndHandling"),
                text = shippingAndHandling.discountText,
                style = AppTypography.headline
            )
        } else if (shippingAndHandling.hasShippingCharge()) {
            // A null formatted charge becomes an empty string, leaving the label followed by a
            // trailing space.
            Text(
                modifier = Modifier.testTag("shippingAndHandling"),
                text = stringResource(R.string.pdp_shipping_label)
                        + " " + (shippingAndHandling.shippingHandlingChargeValueFormatted ?: ""),
                style = AppTypography.headline
            )
        }
    }
}

/**
 * For example, discountText "Sale", original "5,00" and current "2,00" give "+Sale: 5,00 +2,00",
 * where only "5,00" is struck through.
 */
fun ShippingAndHandlingPrice.buildShippingLabelText(): AnnotatedString {
    return buildAnnotatedString {
        append("+")
        // An empty discountText drops the whole "text: " prefix, giving "+5,00 +2,00".
        if (discountText.isNotEmpty()) {
            append(discountText + ": ")
        }
        // Only the original charge sits inside withStyle, so the line-through ends before the
        // current price is appended.
        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
            append(originalShippingHandlingChargeFormatted)
        }
        append(" +" + shippingHandlingChargeValueFormatted)
    }
}
