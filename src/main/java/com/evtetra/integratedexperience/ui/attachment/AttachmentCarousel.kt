/*
 * Shows one horizontally scrolling row with an optional link first, then rich-text cards, then
 * product cards, and passes each item's click to the caller's callback. Before the row is laid
 * out, all products are scanned for price data, and the result is one value shared by every
 * product card. The previews draw the same row inside the app theme with different sample product
 * sets.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.product.ProductCard
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AttachmentCarousel(
    modifier: Modifier = Modifier,
    richText: ImmutableList<LiveStreamRichText>,
    link: Link? = null,
    products: ImmutableList<Product>,
    onRichTextClick: (String) -> Unit,
    onProductClick: (product: String, callToAction: String) -> Unit,
    onLinkClick: (String) -> Unit = {},
    verticalPadding: PaddingValues = PaddingValues(horizontal = 10.dp),
    showShopNowButton: Boolean = false
) {
    // The single optional link becomes a list of zero or one entry, so it can use the same items()
    // builder as the two other lists.
    val linkAsList = if (link != null) listOf(link) else listOf()
    // One product with a base minimum price is enough to switch every card in the row to the
    // taller value.
    val hasPriceWithAdditionalInfo =
        products.any { it.pricing?.baseMinimumPrice != null }
    // This check counts the characters of the price's text form: "12345.5" has seven and counts as
    // long, while "999.99" has six and does not. A missing pricing or price counts as length 0.
    val hasLongPrice =
        products.any { (it.pricing?.currentMinimumSellingPrice?.toString()?.length ?: 0) > 6 }
    // Taller cards leave room for longer or additional price lines
    val productCardHeight = if (hasPriceWithAdditionalInfo || hasLongPrice) 100.dp else null
    // contentPadding takes verticalPadding, whose default sets only 10 dp of horizontal padding.
    LazyRow(
        modifier = modifier
            .testTag("attachmentCarousel")
            .fillMaxWidth(),
        contentPadding = verticalPadding
    ) {
        // The order of these three items blocks sets the on-screen order: link, then rich text,
        // then products.
        items(linkAsList) { item ->
            LinkAttachment(item, onLinkClick = onLinkClick)
        }

        items(richText) { item ->
            RichTextCard(item, onClick = onRichTextClick)
        }

        // Every card receives the same productCardHeight through borderStroke, which is null
        // unless a check above matched.
        items(products) { item ->
            ProductCard(
                product = item,
                borderStroke = productCardHeight,
                onClick = onProductClick,
                showShopNowButton = showShopNowButton
            )
        }
    }
}

/**
 * Each preview is rendered twice: once at the default size and once at 2160 by 1840 dp.
 */
@Preview
@Preview(widthDp = 2160, heightDp = 1840)
@Composable
fun ProductCarouselPreview() {
    IntegratedExperienceTheme {
        AttachmentCarousel(
            richText = IntegratedExperienceProvider.provideLiveStreamRichTextPreview(),
            products = IntegratedExperienceProvider.provideProductPreview(),
            onProductClick = { _, _ -> },
            onLinkClick = {},
            onRichTextClick = {}
        )
    }
}

@Preview
@Preview(widthDp = 2160, heightDp = 1840)
@Composable
fun ProductCarouselWithUnitPriceProductPreview() {
    IntegratedExperienceTheme {
        AttachmentCarousel(
            richText = IntegratedExperienceProvider.provideLiveStreamRichTextPreview(),
            products = IntegratedExperienceProvider.provideProductPreviewWithUnitPrice(),
            onProductClick = { _, _ -> },
            onLinkClick = {},
            onRichTextClick = {}
        )
    }
}

@Preview
@Preview(widthDp = 2160, heightDp = 1840)
@Composable
fun ProductCarouselWithEnergyLabelProductsPreview() {
    IntegratedExperienceTheme {
        AttachmentCarousel(
            richText = IntegratedExperienceProvider.provideLiveStreamRichTextPreview(),
            products = IntegratedExperienceProvider.provideProductPreviewWithEnergyLabel(),
            onProductClick = { _, _ -> },
            onLinkClick = {},
            onRichTextClick = {}
        )
    }
}

/**
 * This is the only preview that turns on showShopNowButton.
 */
@Preview
@Preview(widthDp = 2160, heightDp = 1840)
@Composable
fun ProductCarouselWithEnergyLabelProductsAndCTAPreview() {
    IntegratedExperienceTheme {
        AttachmentCarousel(
            richText = IntegratedExperienceProvider.provideLiveStreamRichTextPreview(),
            products = IntegratedExperienceProvider.provideProductPreviewWithEnergyLabelAndCTA(),
            onProductClick = { _, _ -> },
            onLinkClick = {},
            onRichTextClick = {},
            showShopNowButton = true
        )
    }
}
