/*
 * Assembles the product detail page's modules by driving one injected ProductDetailModuleBuilder
 * through a fixed chain of calls. The chain starts from a ProductDetailsModel and, on the main
 * path, an OptionSelectionModel. It then alternates zone filter calls with module additions and
 * ends in build(). Both methods reuse the same builder instance, and each chain begins with
 * setDetailData.
 */
package app.productdetail.model

import app.payment.di.EnabledCheck
import app.product2.OptionSelectionModel

/**
 * Factory for creating ProductDetailDataSource
 *
 */
class ProductDetailDataSourceFactory(
    private val productDetailDataSourceBuilder: ProductDetailModuleBuilder,
    private val zaldeNexConfiguration: EnabledCheck
) : ProductModuleFactory {

    /**
     * Produces the full page. Each filterZone call comes just before the modules grouped under
     * that zone. The pricing, cross-sell, status and zonal availability steps get disabled flags,
     * while customer photos and the availability timer get enabled ones.
     */
    override fun createModules(
        detailModel: ProductDetailsModel,
        optionSelectionModel: OptionSelectionModel
    ): ProductDetailDataSource {
        // Each step returns the builder, so the whole sequence is one expression. Only the final
        // build() turns it into the returned ProductDetailDataSource.
        return productDetailDataSourceBuilder.setDetailData(detailModel)
            .setOptionSelection(optionSelectionModel)
            // Zone 1
            .filterZoneOne()
            .addRecommendationModule()
            // Gift registry
            .addGiftModule()
            // Header
            .addHeaderModule()
            .addConditionalModule()
            .addReviewStatisticsModule()
            .addStockModule()
            .addPricingModule(
                enable = false
            )
            // Waitlist
            .addWaitlistModule()
            .addCrossSellModule(
                false,
                false,
                false,
                false
            )
            // ProductVariant
            .addVariantModule()
            // CustomerPhotos
            .addCustomerPhotosModule(
                enable = true
            )
            .addShippingModule()
            // Zone 2
            .filterZoneTwo()
            .addRelatedProductsModule()
            .addShippingInfoModule()
            // Zone 3
            .filterZoneThree()
            .addAvailabilityModule(
                enableZonal = false,
                enableTimer = true
            )
            // Zone four.
            .filterZoneFour()
            .addStatusModule(enable = false)
            .addReviewsModule()
            // Review Summary
            .addReviewSummaryModule()
            // Questions and Answers
            .addQuestionsModule()
            // Zone five.
            .filterZoneFive()
            .addMessageModule()
            // Attributes
            .addAttributeModule()
            // tags
            .addTagModule()
            // promotions
            .addPromotionModule()
            .addFooterModule()
            .finalizeModules()
            .build()
    }

    /**
     * Builds a reduced page of attribute modules, plus metadata after the zone six filter.
     */
    override fun createFallbackModules(
        detailModel: ProductDetailsModel,
        optionSelectionModel: OptionSelectionModel
    ): ProductDetailDataSource {
       // Unlike createModules, this chain calls neither setOptionSelection nor finalizeModules
       // before build().
       return productDetailDataSourceBuilder.setDetailData(detailModel)
            .addTertiaryAttributesModule()
            .addPrimaryAttributesModule()
            .addVariantAttributesModule()
            .addSecondaryAttributesModule()
            .filterZoneSix()
            .addMetadataModule()
            .build()
    }

}
