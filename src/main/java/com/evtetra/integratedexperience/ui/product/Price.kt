/*
 * Renders a product's pricing with Compose. Price shows the current minimum selling price, tinted
 * with the theme's primary color when discounted, and can add a smaller struck-through QVC minimum
 * price. In row layout, a selling price whose string form is longer than six characters turns the
 * Row into a Column so the two prices stack. UnitPrice separately renders the base minimum price
 * against its base price text, and the previews feed sample pricing into each composable.
 */
package com.evtetra.integratedexperience.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.core.models.products.previewDiscountedProduct
import com.evtetra.integratedexperience.core.models.products.previewProductWithUnitPrice
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.ui.extensions.toCurrencyString

@Composable
private fun CurrentMinimumPrice(
    style: TextStyle,
    pricing: ProductPricing,
    isDiscounted: Boolean,
) {
    // The non-null assertion holds when called from Price, which only composes this inside a let
    // on currentMinimumSellingPrice.
    Text(
        text = pricing.currentMinimumSellingPrice!!.toCurrencyString(pricing.currencyCode),
        modifier = Modifier.testTag("productMinimumSellingPrice"),
        style = if (isDiscounted) style.copy(color = MaterialTheme.colorScheme.primary) else style,
    )
}

@Preview
@Composable
fun DiscountedPricePreview() {
    // Nothing is composed if the sample product has no pricing.
    previewDiscountedProduct.pricing?.let { Price(it) }
}

@Composable
private fun DiscountedQvcPrice(
    style: TextStyle,
    pricing: ProductPricing,
) {
    // qvcMinimumPrice must be non-null whenever Price decides to show it, because Price checks
    // only the discount and hidden flags before calling here and the !! throws on null.
    Text(
        text = pricing.qvcMinimumPrice!!.toCurrencyString(pricing.currencyCode),
        fontSize = 12.sp,
        textDecoration = TextDecoration.LineThrough,
        style = style,
        modifier = Modifier.testTag("productMinimumPrice"),
    )
}

@Composable
fun Price(
    productPrice: ProductPricing,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    rowLayout: Boolean = false,
) {
    val isDiscounted = productPrice.isDiscounted()
    // The check counts characters of the raw value's string, not the formatted currency: a value
    // printing as "1234.99" has seven characters and counts as too long. A null price prints as
    // "null", four characters, so it never triggers stacking.
    val isMinSellPriceTooLong = productPrice.currentMinimumSellingPrice.toString().length > 6

    // In row layout, long prices are stacked vertically instead
    if (rowLayout && isMinSellPriceTooLong) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            productPrice.currentMinimumSellingPrice?.let {
                CurrentMinimumPrice(
                    style = style,
                    pricing = productPrice,
                    isDiscounted = isDiscounted,
                )
            }
            // The struck-through QVC price is shown here only when the product is discounted and
            // the QVC price is not marked hidden.
            if (isDiscounted && !productPrice.isHiddenQvcPrice) {
                DiscountedQvcPrice(style, productPrice)
            }
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            productPrice.currentMinimumSellingPrice?.let {
                CurrentMinimumPrice(
                    style = style,
                    pricing = productPrice,
                    isDiscounted = isDiscounted,
                )
            }
            // && binds tighter than ||, so this reads as (discounted and not hidden) or (row
            // layout and too long).
            if (isDiscounted && !productPrice.isHiddenQvcPrice || rowLayout && isMinSellPriceTooLong) {
                DiscountedQvcPrice(style, productPrice)
            }
        }
    }
}

@Preview
@Composable
fun PricePreview() {
    // first() throws if previewProducts is empty.
    previewProducts.first().pricing?.let { Price(it) }
}

@Composable
fun UnitPrice(
    price: ProductPricing,
    modifier: Modifier = Modifier,
) {
    // Nothing is rendered when there is no base minimum price; otherwise the text is the formatted
    // price, a slash, then basePriceText.
    price.baseMinimumPrice?.let {
        val text = "${it.toCurrencyString(price.currencyCode)} / ${price.basePriceText}"
        Text(
            text = text,
            modifier = modifier,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

}

@Preview
@Composable
fun UnitPricePreview() {
    // Composes only when the unit-price sample product carries pricing.
    previewProductWithUnitPrice.pricing?.let { UnitPrice(it) }
}
