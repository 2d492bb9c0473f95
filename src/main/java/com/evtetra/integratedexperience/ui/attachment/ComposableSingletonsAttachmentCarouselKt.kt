/*
 * Holds four composable lambdas, each rendering AttachmentCarousel with a plain Modifier, an empty
 * rich-text list, an optional link, a product list and two no-op callbacks. Only the link and
 * product arguments change between them, so each one shows a single combination of inputs. Being
 * vals of an object, each lambda is built once and then shared.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.post.previewLink
import com.evtetra.integratedexperience.core.models.products.previewProductWithUnitPrice
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.core.models.products.previewProductsWithEnergyLabel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// Preview content for the AttachmentCarousel variants.
object ComposableSingletonsAttachmentCarouselKt {
    /**
     * Baseline case, with no link and the plain previewProducts list.
     */
    internal val `lambda$1212627908`: @Composable () -> Unit = @Composable {
        AttachmentCarousel(
            Modifier,
            persistentListOf<LiveStreamRichText>(),
            null,
            previewProducts,
            {},
            { _, _ -> }
        )
    }

    /**
     * Same as the baseline, but with the energy-labelled products.
     */
    internal val `lambda$-223186626`: @Composable () -> Unit = @Composable {
        AttachmentCarousel(
            Modifier,
            persistentListOf<LiveStreamRichText>(),
            null,
            previewProductsWithEnergyLabel,
            {},
            { _, _ -> }
        )
    }

    /**
     * Appends previewProductWithUnitPrice and then drops repeats by equality, so three products
     * plus a new one give four items, while adding one already present still gives three.
     */
    internal val `lambda$-1785718092`: @Composable () -> Unit = @Composable {
        AttachmentCarousel(
            Modifier,
            persistentListOf<LiveStreamRichText>(),
            null,
            (previewProducts + previewProductWithUnitPrice).distinct().toImmutableList(),
            {},
            { _, _ -> }
        )
    }

    /**
     * The only lambda that passes a non-null link, shown together with energy-labelled products.
     */
    internal val `lambda$-1632946619`: @Composable () -> Unit = @Composable {
        AttachmentCarousel(
            Modifier,
            persistentListOf<LiveStreamRichText>(),
            previewLink,
            previewProductsWithEnergyLabel,
            {},
            { _, _ -> }
        )
    }
}
