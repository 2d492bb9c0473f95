package com.evtetra.integratedexperience.ui.attachment

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.products.previewProductWithUnitPrice
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.core.models.products.previewProductsWithEnergyLabel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample attachments for the carousel previews, built from the models' preview data.
 */
internal object IntegratedExperienceProvider {

    fun provideLiveStreamRichTextPreview(): ImmutableList<LiveStreamRichText> = persistentListOf(
        LiveStreamRichText(
            title = "Planting guide",
            thumbnailUrl = "https://image.shop.example/preview/planting-guide.jpg",
            id = "rich-text-1",
            html = "<p>Plant after the last frost.</p>",
        ),
    )

    fun provideProductPreview(): ImmutableList<Product> = previewProducts

    fun provideProductPreviewWithUnitPrice(): ImmutableList<Product> = persistentListOf(previewProductWithUnitPrice)

    fun provideProductPreviewWithEnergyLabel(): ImmutableList<Product> = previewProductsWithEnergyLabel.toImmutableList()

    /**
     * The energy-label products, each shown with its shop-now call to action.
     */
    fun provideProductPreviewWithEnergyLabelAndCTA(): ImmutableList<Product> = previewProductsWithEnergyLabel.toImmutableList()
}
