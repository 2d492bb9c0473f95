/*
 * Turns a product details model into the ordered list of view-state modules a product page shows.
 * bind picks one of three builders. Grouped products get variant modules, sold-out products get
 * minimal modules, and all others get full modules, which draw on the price and option strategies
 * and the matched SKU. Each builder passes nullable entries to listOfNotNull, so a module is left
 * out by yielding null, and list order is display order. Settings from the A/B provider decide
 * where the price block goes, whether option errors are flagged and whether some widgets appear.
 */
package app.binding

import app.product5.Channel
import app.product5.DeliveryMode
import app.product5.FeatureFlagsModel
import app.product5.GroupProduct
import app.product5.MediaItem
import app.product5.NumberOption
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import app.product5.RecommendationsZones
import app.product5.StockStatus
import app.api.config.Country2
import app.api.config.TargetSettingsProvider

/**
 * An empty channelList leaves out the channel selector in every builder. geo limits the
 * availability message to DE and IT.
 */
class ProductDetailsMapper(
    private val pricesBindingStrategy: PricesBindingStrategy,
    private val optionsBindingStrategy: OptionsBindingStrategy,
    private val geo: Country2,
    private val channelList: List<Channel>,
    private val abTestResultsProvider: TargetSettingsProvider,
) : BindingStrategy {

    /**
     * Each mapZone method wraps one zone's related products with that zone's mbox name and index.
     * It returns null when the list is empty, so listOfNotNull drops the module.
     */
    private fun mapZoneOne(zones: RecommendationsZones): ProductViewState.RelatedProducts? {
        val relatedItemsZone1 = zones.relatedProducts_zone_1
        return if (relatedItemsZone1.isEmpty()) null else ProductViewState.RelatedProducts(
            mboxName = zones.zone1,
            relatedProducts = relatedItemsZone1,
            recsZoneIndex = NumberOption.ONE
        )
    }

    private fun mapZoneTwo(zones: RecommendationsZones): ProductViewState.RelatedProducts? {
        val relatedItemsZone2 = zones.relatedProducts_zone_2
        return if (relatedItemsZone2.isEmpty()) null else ProductViewState.RelatedProducts(
            mboxName = zones.zone2,
            relatedProducts = relatedItemsZone2,
            recsZoneIndex = NumberOption.TWO
        )
    }

    private fun mapZoneThree(zones: RecommendationsZones): ProductViewState.RelatedProducts? {
        val relatedItemsZone3 = zones.relatedProducts_zone_3
        return if (relatedItemsZone3.isEmpty()) null else ProductViewState.RelatedProducts(
            mboxName = zones.zone3,
            relatedProducts = relatedItemsZone3,
            recsZoneIndex = NumberOption.THREE
        )
    }

    private fun mapZoneFour(zones: RecommendationsZones): ProductViewState.RelatedProducts? {
        val relatedItemsZone4 = zones.relatedProducts_zone_4
        return if (relatedItemsZone4.isEmpty()) null else ProductViewState.RelatedProducts(
            mboxName = zones.zone4,
            relatedProducts = relatedItemsZone4,
            recsZoneIndex = NumberOption.FOUR
        )
    }

    /**
     * True only for products with no group products that are also not sold out, which are the
     * cases bind sends to buildFullModules. bind itself does not call this.
     */
    override fun isSupported(productDetails: ProductDetailsModel) =
        productDetails.groupProducts.isNullOrEmpty() && !productDetails.isSoldOut()

    override fun bind(
        productDetails: ProductDetailsModel,
        optionSelection: OptionSelection?,
        recommendationsZones: RecommendationsZones,
        featureFlagsModel: FeatureFlagsModel
    ): List<ProductViewState> {
        // Read from the move-price-block test. When true, the full modules put a combined
        // description-and-price block at the top and drop the TSV banner.
        val isGranifyEnabled =  abTestResultsProvider.config.isMovePriceBlockToTopTest
        // When this is false, both fields of the option error state are false whatever the
        // selection reports.
        val shouldHideOptionError =  abTestResultsProvider.config.isPdpOptionSelectionError

        // The order of checks matters: a product with group products gets variant modules even
        // when it is also sold out.
        return if (productDetails.groupProducts.isNullOrEmpty().not()) {
            // Group products marked out of stock are removed before building. If none remain, the
            // group products module is left out.
            buildVariantModules(
                productDetails = productDetails,
                sortedGroupProducts = productDetails.groupProducts
                    ?.filter { it.availableToSellIndicator != StockStatus.OUT_OF_STOCK },
                featureFlagsModel = featureFlagsModel
            )

        } else if (productDetails.isSoldOut()) {
            // Sold-out products without group products get the reduced layout, with no prices,
            // options or quantity.
            buildMinimalModules(productDetails, recommendationsZones)
        } else {
            // A missing selection becomes a default OptionSelection, so the full builder always
            // works on a non-null selection.
            buildFullModules(
                productDetails = productDetails,
                optionSelection = optionSelection ?: OptionSelection(),
                recommendationsZones = recommendationsZones,
                featureFlagsModel = featureFlagsModel,
                isGranifyEnabled = isGranifyEnabled,
                shouldHideOptionError = shouldHideOptionError
            )
        }

    }

    /**
     * The variant layout is the channel selector, a TSV banner for energy-rated products, the
     * description, the unmodified gallery, an optional Granify widget and the filtered group
     * products.
     */
    private fun buildVariantModules(
        productDetails: ProductDetailsModel,
        sortedGroupProducts: List<GroupProduct>?,
        featureFlagsModel: FeatureFlagsModel,
    ): List<ProductViewState> {
        return listOfNotNull(
            channelList.takeIf { it.isNotEmpty() }?.let { ProductViewState.ChannelSelector(it) },
            if (productDetails.isEnergyClassRated()) ProductViewState.TsvBanner else null,
            ProductViewState.ShortDescription(
                shortDescription = productDetails.shortDescription,
                rating = productDetails.rating
            ),
            ProductViewState.GalleryView(productDetails.gallery.mediaItems),
            if (featureFlagsModel.shouldShowGranify) {
                ProductViewState.GranifyWidget(productDetails.productNumber)
            } else null,
            sortedGroupProducts?.takeIf { it.isNotEmpty() }?.let {
                ProductViewState.GroupProducts(
                    it
                )
            },

            )
    }

    /**
     * Looks up the SKU for the selected colour and size codes, either of which may be null. It
     * then builds prices and options from the same product, selection and SKU, so the two agree.
     * pricesBindingModel may be null.
     */
    private fun buildFullModules(
        productDetails: ProductDetailsModel,
        optionSelection: OptionSelection,
        recommendationsZones: RecommendationsZones,
        featureFlagsModel: FeatureFlagsModel,
        isGranifyEnabled: Boolean,
        shouldHideOptionError: Boolean
    ): List<ProductViewState> {
        val selectedColor = optionSelection.selectedColor
        val selectedSize = optionSelection.selectedSize

        val sku = productDetails.findItem(selectedColor?.code, selectedSize?.code)
        val pricesBindingModel = pricesBindingStrategy.createPrices(productDetails, optionSelection, sku)
        val optionBindingModel =
            optionsBindingStrategy.createOptions(productDetails, optionSelection, sku)
        // With a colour selected, its product image replaces the first non-video gallery item. If
        // that replacement returns null, the original gallery is kept, as it is when no colour is
        // selected.
        val gallery = selectedColor?.let {
            productDetails.gallery.replaceFirstNonVideoItem(
                MediaItem(url = it.productImageUrl, isVideo = false)
            ) ?: productDetails.gallery
        } ?: productDetails.gallery

        val optionErrorUiState = OptionErrorUiState(
            isColorMissing = shouldHideOptionError && optionSelection.isColorMissing,
            isSizeMissing = shouldHideOptionError && optionSelection.isSizeMissing
        )

        // With the price-block test on, the combined block comes before the gallery and the
        // separate description and price block are both omitted. If prices are then null, no
        // description module appears at all.
        return listOfNotNull(
            channelList.takeIf { it.isNotEmpty() }?.let { ProductViewState.ChannelSelector(it) },
            if (productDetails.isEnergyClassRated() && isGranifyEnabled.not()) ProductViewState.TsvBanner else null,
            if (isGranifyEnabled && pricesBindingModel != null) {
                ProductViewState.ShortDescriptionAndPriceBlock(
                    shortDescription = productDetails.shortDescription,
                    rating = productDetails.rating,
                    productPricing = productDetails.pricing,
                    pricesBindingModel = pricesBindingModel,
                    marketingText = productDetails.marketingText,
                    shouldMovePriceBlockToTop = isGranifyEnabled
                )
            } else null,
            if (isGranifyEnabled.not()) {
                ProductViewState.ShortDescription(
                    shortDescription = productDetails.shortDescription,
                    rating = productDetails.rating,
                )
            } else null,
            ProductViewState.GalleryView(gallery.mediaItems),
            if (featureFlagsModel.shouldShowGranify) {
                ProductViewState.GranifyWidget(productDetails.productNumber)
            } else null,
            if (optionBindingModel.hasOptions) {
                // Shown only when the options model has options. The ZaldeNex widget needs both
                // the feature flag and the A/B test to be true.
                ProductViewState.OptionsSelector(
                    options = optionBindingModel,
                    productNumber = productDetails.productNumber,
                    sizeGuideUrl = productDetails.sizeGuideURL,
                    shouldShowZaldeNex = (featureFlagsModel.shouldShowZaldeNex && abTestResultsProvider.config.isPdpZaldeNexWidgetTest),
                    optionErrorUiState = optionErrorUiState,
                    shouldShowLargeSwatchesWithLabel = abTestResultsProvider.config.isLargeSwatchesWithLabelTest
                )
            } else null,
            productDetails.pricing.specialFinancingOffer?.let {
                ProductViewState.SpecialFinancing(
                    offerTermInMonths = it.longestSpecialFinancingTerm,
                    offerEndsDateFormatted = it.longestSpecialFinancingEndDate
                )
            },
            if (isGranifyEnabled.not() && pricesBindingModel != null) {
                // shouldMovePriceBlockToTop is always false here, because this branch requires
                // isGranifyEnabled to be false.
                ProductViewState.PriceBlock(
                    productPricing = productDetails.pricing,
                    pricesBindingModel = pricesBindingModel,
                    marketingText = productDetails.marketingText,
                    rating = productDetails.rating,
                    shouldMovePriceBlockToTop = isGranifyEnabled
                )
            } else null,
            ProductViewState.QuantitySelector(
                selectedQuantity = optionSelection.quantity,
                maxOrderableQuantity = productDetails.maxOrderableQuantity,
                multiQuantityDiscount = productDetails.multiQuantityDiscount
            ),
            if (geo == Country2.DE || geo == Country2.IT) {
                // The availability message appears only for DE and IT, and only when a SKU matched
                // the selected colour and size.
                if (sku != null)
                    ProductViewState.ProductAvailabilityMessage(sku) else null
            } else null,
            productDetails.energyClass?.let { ProductViewState.EnergyLabelView(it) },
            productDetails.deliveryOptions?.let {
                // The first argument is true only for the IXNOTOR delivery mode.
                ProductViewState.DeliveryOption(
                    it.deliveryType == DeliveryMode.IXNOTOR,
                    it.relatedDeliveryProduct.productNumber
                )
            },
            ProductViewState.WishlistButton,
            productDetails.promotionalOffers?.let { ProductViewState.PromotionalOffers(it) },
            productDetails.protectionPlans?.let { ProductViewState.ProtectionPlans(it) },
            ProductViewState.LongDescription(
                longDescription = productDetails.longDescription,
                bulletedDescription = productDetails.bulletedDescription
            ),
            productDetails.moreInfoTabs.takeIf { it.isNullOrEmpty().not() }?.let {
                ProductViewState.MoreInfoTabs(it)
            },
            if(featureFlagsModel.shouldShowAlby) {
                // After this widget, the recommendation zones appear as two, then one, then
                // reviews, then four, then three.
                ProductViewState.AlbyWidget(productDetails.productNumber)
            } else null,
            mapZoneTwo(recommendationsZones),
            mapZoneOne(recommendationsZones),
            ProductViewState.Reviews(
                ratingDistribution = productDetails.ratingDistribution,
                productNumber = productDetails.productNumber
            ),
            mapZoneFour(recommendationsZones),
            mapZoneThree(recommendationsZones),
            ProductViewState.QuestionAndAnswer,
            ProductViewState.ProductSupport
        )
    }

    /**
     * The sold-out layout adds SoldOutLabel and keeps the original gallery. It omits prices,
     * options, quantity, delivery, wishlist and widgets, and shows only zones one and two, in that
     * order, before reviews.
     */
    private fun buildMinimalModules(
        productDetails: ProductDetailsModel,
        recommendationsZones: RecommendationsZones,
    ): List<ProductViewState> {

        return listOfNotNull(
            channelList.takeIf { it.isNotEmpty() }?.let { ProductViewState.ChannelSelector(it) },
            if (productDetails.isEnergyClassRated()) ProductViewState.TsvBanner else null,
            ProductViewState.SoldOutLabel,
            ProductViewState.ShortDescription(
                shortDescription = productDetails.shortDescription,
                rating = productDetails.rating
            ),
            ProductViewState.GalleryView(productDetails.gallery.mediaItems),
            ProductViewState.LongDescription(
                longDescription = productDetails.longDescription,
                bulletedDescription = productDetails.bulletedDescription
            ),
            productDetails.moreInfoTabs.takeIf { it.isNullOrEmpty().not() }?.let {
                ProductViewState.MoreInfoTabs(it)
            },
            mapZoneOne(recommendationsZones),
            mapZoneTwo(recommendationsZones),
            ProductViewState.Reviews(
                ratingDistribution = productDetails.ratingDistribution,
                productNumber = productDetails.productNumber
            ),
            ProductViewState.QuestionAndAnswer,
            ProductViewState.ProductSupport
        )
    }

}
