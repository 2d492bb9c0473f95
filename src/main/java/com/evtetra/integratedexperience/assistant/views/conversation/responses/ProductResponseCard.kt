/*
 * Renders recommended products in a titled assistant response card and picks the layout from the
 * list size. More than one product gives a full-width card with a scrolling ProductCarousel.
 * Exactly one gives a single full-width ProductCard. An empty list still emits the titled card but
 * puts nothing in its body. The two-String click callback is handed unchanged to whichever
 * component is shown. The previews render the multi-product and single-product cases in light and
 * dark themes.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.product.ProductCard
import com.evtetra.integratedexperience.ui.product.ProductCarousel
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ProductResponseCard(
    modifier: Modifier = Modifier,
    products: ImmutableList<Product>,
    onProductClick: (String, String) -> Unit
) {
    // The test tag is always applied; fillMaxWidth is added on top of it only in the multi-product
    // case below.
    var cardModifier = modifier.testTag("conversationProductsMessage")
    // Only lists with two or more products stretch the card. For example, three products give a
    // full-width card, while one product leaves the card at the width the caller's modifier
    // allows.
    if (products.size > 1) {
        cardModifier = cardModifier.fillMaxWidth()
    }
    AssistantResponseCardWithTitle(
        modifier = cardModifier,
        titleId = R.string.picked_for_you
    ) {
        // This uses the same size > 1 test as the modifier above, so a full-width card and the
        // carousel always appear together.
        if (products.size > 1) {
            ProductCarousel(
                products = products,
                onProductClick = onProductClick,
                contentPadding = PaddingValues(horizontal = Spacing.medium),
            )
        } else if (products.isNotEmpty()) {
            // The single card fills the width and is inset by Spacing.medium, the same value the
            // carousel uses as its horizontal content padding.
            ProductCard(
                product = products.first(),
                onClick = onProductClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium),

            )
        }
    }
}

@Composable
@PreviewLightDark
fun ProductResponseCardPreview() {
    IntegratedExperienceTheme {
        // toImmutableList is needed because the preview data is a plain list and the products
        // parameter requires an ImmutableList.
        ProductResponseCard(
            products = PreviewValues.PRODUCT_LIST.toImmutableList(),
            onProductClick = { _, _ -> }
        )
    }
}

@Composable
@PreviewLightDark
fun ProductResponseCardSingleProductPreview() {
    IntegratedExperienceTheme {
        ProductResponseCard(
            products = persistentListOf(PreviewValues.PRODUCT),
            onProductClick = { _, _ -> }
        )
    }
}
