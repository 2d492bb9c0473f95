/*
 * Shows the given products as a horizontally scrolling, lazily composed row of ProductCard items.
 * A single value is worked out from the whole list and passed to every card, so all cards share
 * the same setting. Card clicks go straight to the caller's callback with the product and product
 * type ids.
 */
package com.evtetra.integratedexperience.ui.product

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ProductCarousel(
    modifier: Modifier = Modifier,
    products: ImmutableList<Product>,
    onProductClick: (productId: String, productTypeId: String) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // Cards get a fixed height only when at least one product shows a base minimum price
    val cardHeight = if (
        products.isNotEmpty() &&
        products.any { it.pricing?.baseMinimumPrice != null }
    ) {
        // For example, with three products where only one has pricing.baseMinimumPrice set, every
        // card gets 96.dp; if none has it, including when pricing is null, every card gets null.
        96.dp
    } else {
        null
    }

    LazyRow(
        modifier = modifier.testTag("attachmentCarousel").fillMaxWidth(),
        contentPadding = contentPadding
    ) {
        // Each card gets the same list-wide value.
        items(products) { product ->
            ProductCard(
                product = product,
                borderStroke = cardHeight,
                onClick = onProductClick,
            )
        }
    }
}


@Preview
@Composable
fun ProductCarouselPreview() = IntegratedExperienceTheme {

}

@Preview
@Composable
fun ProductCarouselWithUnitPriceProductPreview() = IntegratedExperienceTheme {

}

@Preview
@Composable
fun ProductCarouselWithEnergyLabelProductsPreview() = IntegratedExperienceTheme {

}
