/*
 * Shows a post's attachments (products, rich-text items and an optional link) under an optional
 * divider. It sums all three sources and chooses a layout from that total. With nothing to show it
 * draws nothing. With exactly one attachment it draws a single full card. With two or more it
 * passes everything to a carousel. The previews cover the carousel case and the single-product
 * case.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.core.models.post.previewLink
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.products.previewDiscountedProduct
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.ui.common.IEHorizontalDivider
import com.evtetra.integratedexperience.ui.product.ProductCard
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun PostAttachments(
    products: ImmutableList<Product>,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    richText: ImmutableList<LiveStreamRichText> = persistentListOf(),
    link: Link? = null,
    onProductClick: (productId: String, livestreamId: String) -> Unit,
    onRichTextClick: (url: String) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    showPrice: Boolean = false,
) {
    // The link counts as one item when present, so two products, no rich text and a link give 2 +
    // 0 + 1 = 3.
    val totalAttachmentsCount = products.count() + richText.count() + if (link != null) 1 else 0
    // An empty post draws nothing at all, so even with showDivider true no divider appears.
    if (totalAttachmentsCount > 0) {
        if (showDivider) {
            IEHorizontalDivider()
        }

        when (totalAttachmentsCount) {
            // A total of one means exactly one source holds exactly one item. That is why single()
            // cannot fail in either branch that calls it.
            1 -> {
                if (products.isNotEmpty()) {
                    // showPrice is passed as the shop-now flag. Only the product card adds
                    // horizontal padding.
                    ProductCard(
                        product = products.single(),
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        onClick = onProductClick,
                        showShopNowButton = showPrice,
                    )
                } else if (link != null) {
                    // The link card gets the caller's modifier without fillMaxWidth, unlike the
                    // two other single cards.
                    LinkAttachment(link = link, modifier = modifier, onLinkClick = onLinkClick)
                } else {
                    // Reaching here means products is empty and link is null, so richText holds
                    // the one attachment.
                    RichTextCard(
                        richText = richText.single(),
                        modifier = modifier.fillMaxWidth(),
                        onClick = onRichTextClick,
                    )
                }
            }
            else -> {
                // Each source list is passed whole, even when empty, along with every click
                // callback.
                AttachmentCarousel(
                    modifier = modifier,
                    richText = richText,
                    link = link,
                    products = products,
                    onRichTextClick = onRichTextClick,
                    onProductClick = onProductClick,
                    onLinkClick = onLinkClick,
                    showShopNowButton = showPrice,
                )
            }
        }
    }
}

@Preview(name = "VideoAttachmentsMultipleProductsAndCTA", group = "PostAttachments")
@Composable
fun VideoAttachmentsMultipleProductsAndCTAPreview() {
    IntegratedExperienceTheme {
        // Three products plus the preview link give a total of 4, which takes the carousel branch.
        PostAttachments(
            products = persistentListOf(previewProducts.first(), previewProducts.last(), previewDiscountedProduct),
            showDivider = false,
            richText = persistentListOf(),
            link = previewLink,
            onProductClick = { _, _ -> },
            onRichTextClick = {},
        )
    }
}

@Preview(name = "VideoAttachmentsMultipleProducts", group = "PostAttachments")
@Composable
fun VideoAttachmentsMultipleProductsPreview() {
    IntegratedExperienceTheme {
        // Three products with no link give a total of 3, which shows a carousel of products only.
        PostAttachments(
            products = persistentListOf(previewProducts.first(), previewProducts.last(), previewDiscountedProduct),
            showDivider = false,
            richText = persistentListOf(),
            onProductClick = { _, _ -> },
            onRichTextClick = {},
        )
    }
}

@Preview(name = "VideoAttachmentsSingleProduct", group = "PostAttachments")
@Composable
fun VideoAttachmentsSingleProductPreview() {
    IntegratedExperienceTheme {
        // One product gives a total of 1, which shows the single ProductCard. showPrice keeps its
        // default of false, so no shop-now button appears.
        PostAttachments(
            products = persistentListOf(previewProducts.first()),
            showDivider = false,
            richText = persistentListOf(),
            onProductClick = { _, _ -> },
            onRichTextClick = {},
        )
    }
}
