/*
 * Renders the shipping-and-handling line of a product's price area as Compose text, choosing one
 * of three layouts from flags on ShippingAndHandling. ProductPriceShippingHandlingComposable picks
 * the layout. For the struck-through discount case it calls buildShippingAnnotatedText, which
 * parses the charge strings back to Double and formats them in JPY through CurrencyFormatter.
 * Every Text it renders carries the test tag "shippingAndHandling".
 */
package app.wrapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.alarms.CurrencyFormatter
import app.product2.ShippingAndHandling
import app.resources9.ColorIds
import app.resources9.StringIds
import app.theme.primaryTextColor

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductPriceShippingHandlingComposable(
    shippingCharge: Double? = 0.0,
    freeShipping: Boolean = false,
    shippingAndHandling: ShippingAndHandling,
    modifier: Modifier = Modifier
) {
    val textColor = colorResource(ColorIds.textColor)
    Column(
        modifier
            .padding(start = 8.dp)
            .semantics {
                // Exposes the testTag values below as resource ids, so UI automation outside
                // Compose can find the "shippingAndHandling" text.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isDiscountCodeR is checked first, so when both discount flags are true the
        // struck-through layout is shown instead of the plain discount text.
        if (shippingAndHandling.isDiscountCodeR) {
            Text(
                text = buildShippingAnnotatedText(
                    shippingAndHandling.discountText.toString(),
                    shippingAndHandling.originalShippingHandlingCharge.toString(),
                    shippingAndHandling.shippingHandlingCharge.toString()
                ),
                modifier = modifier.testTag("shippingAndHandling"),
                style = TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    letterSpacing = 0.01.em
                )
            )
        } else if (shippingAndHandling.isDiscountCodeH) {
            Text(
                text = shippingAndHandling.discountText.toString(),
                modifier = modifier.testTag("shippingAndHandling"),
                style = TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    letterSpacing = 0.01.em
                )
            )
        } else {
            // With no discount flag, a charge is shown only when shipping is not free, the charge
            // is non-null and formatting returns a value. Otherwise the Column stays empty; for
            // example, freeShipping = true renders nothing.
            if (!freeShipping) {
                if (shippingCharge != null) {
                    val formattedPrice = CurrencyFormatter.formatPriceWithCode(shippingCharge, "JPY")
                    if (formattedPrice != null) {

                        // The formatted JPY amount is placed into the shippingChargeFormat string
                        // resource and prefixed with "+".
                        Text(
                            text = "+" + stringResource(StringIds.shippingChargeFormat, formattedPrice),
                            modifier = modifier.testTag("shippingAndHandling"),
                            style = TextStyle(
                                color = textColor,
                                fontSize = 14.sp,
                                letterSpacing = 0.01.em
                            )
                        )
                    }
                }
            }
        }
    }
}

fun buildShippingAnnotatedText(
    discountText:String,
    originalShippingCharge:String,
    reducedShippingCharge:String
):AnnotatedString {
    val shippingHandlingCode = "JPY"
    // Appends three styled spans in order: "+discountText: ", then the original charge struck
    // through, then " +" and the reduced charge. For discountText "Sale" the text reads "+Sale: "
    // followed by the two formatted amounts.
    return buildAnnotatedString {
        // Each span sets primaryTextColor itself, which takes precedence over the color in the
        // TextStyle of the Text that shows this string.
        withStyle(style = SpanStyle(color = primaryTextColor, fontSize = 14.sp, letterSpacing = 0.01.em)) {
            append("+$discountText: ")
        }
        withStyle(
            style = SpanStyle(
                color = primaryTextColor,
                fontSize = 14.sp,
                textDecoration = TextDecoration.LineThrough,
                letterSpacing = 0.01.em
            )
        ) {
            append(CurrencyFormatter.formatPriceWithCode(originalShippingCharge.toDouble(), shippingHandlingCode))
        }
        withStyle(SpanStyle(color = primaryTextColor, fontSize = 14.sp, letterSpacing = 0.01.em)) {
            append(" +${CurrencyFormatter.formatPriceWithCode(reducedShippingCharge.toDouble(), shippingHandlingCode)}"
            )
        }
    }
}
