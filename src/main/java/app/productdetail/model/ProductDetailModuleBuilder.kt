package app.productdetail.model

import app.config.factory.ProductMediaModule
import app.converter.ModuleItem
import app.dalteren.DalteRenQuestionsAndAnswersModuleModel
import app.events.context.ProductPricingConverter
import app.pdp.relateditems.RelatedItemsModel
import app.pdp.shortdescription.ProductShortDescriptionModel
import app.pelmeza.PelmeZaAddToCartModule
import app.product2.OptionSelectionModel
import app.product2.OptionValue
import app.product2.ProductModel
import app.productheader.ProductHeaderModel
import app.productinfo.ProductInformationModuleData
import app.productoptions.ProductQuantityModuleState
import app.serialization.provision.ProductReviewModel
import com.evtetra.common.dcp.model.review.RatingDistribution
import com.evtetra.common.dcp.model.review.RatingDistributionItem
import com.evtetra.common.dcp.model.review.ReviewStatistics
import app.solvaren.ProductSolvaRenModel
import app.wrapper.PriceShippingHandlingModel
import com.evtetra.productdetail.modules.stockstatus.StockStatusModel
import oms.promotions.OmsPromotionsModel
import pdp.modules.manufacturerAddress.ManufacturerAddressModuleData
import pdp.offerdetails.BuyMoreSaveMoreOfferDetailsModuleData
import pdp.prices.ProductPricesModule
import prices.main.PriceMainModel
import productSoldOut.ProductSoldOutModel
import zentedex.ZenteDexModel

/**
 * Builds the module list of a product detail page, step by step, from the detail model given to
 * [setDetailData] (ProductDetailDataSourceFactory runs the steps in page order).
 *
 * Zones: a filterZone step selects the page's recommendation zone (zones one to four are the four
 * zones of ProductDetailsModel.relatedItemsModel; zones five and six have no recommendations). Every
 * module added after it belongs to that zone (its zoneId is the zone's id), and the recommendation
 * and related-products steps add that zone's carousel.
 *
 * Steps whose module has no model class in the app (gift, conditional, waitlist, cross-sell, ...)
 * add nothing; each says so below.
 */
class ProductDetailModuleBuilder(
    private val productPricingConverter: ProductPricingConverter
) {

    private var detailModel: ProductDetailsModel? = null
    private var optionSelectionModel: OptionSelectionModel? = null
    private val modules = mutableListOf<ModuleItem>()
    private var finalModules: List<ModuleItem>? = null

    private var zoneId = ""
    private var zoneItems: List<OptionValue> = emptyList()

    /**
     * Starts a new page from the given detail model: modules and zone of an earlier build are
     * dropped; the option selection stays (the screen's one selection, which a reduced page does
     * not set again).
     */
    fun setDetailData(detailModel: ProductDetailsModel) = apply {
        this.detailModel = detailModel
        modules.clear()
        finalModules = null
        zoneId = ""
        zoneItems = emptyList()
    }

    fun setOptionSelection(optionSelectionModel: OptionSelectionModel) = apply {
        this.optionSelectionModel = optionSelectionModel
    }

    fun filterZoneOne() = apply {
        val related = detailModel?.relatedItemsModel
        selectZone(related?.relatedProductsZoneId1, related?.relatedItemsZone1)
    }

    fun filterZoneTwo() = apply {
        val related = detailModel?.relatedItemsModel
        selectZone(related?.relatedProductsZoneId2, related?.relatedItemsZone2)
    }

    fun filterZoneThree() = apply {
        val related = detailModel?.relatedItemsModel
        selectZone(related?.relatedProductsZoneId3, related?.relatedItemsZone3)
    }

    fun filterZoneFour() = apply {
        val related = detailModel?.relatedItemsModel
        selectZone(related?.relatedProductsZoneId4, related?.relatedItemsZone4)
    }

    /** The detail model holds recommendations for four zones only, so zone five has none. */
    fun filterZoneFive() = apply { selectZone(null, null) }

    /** The detail model holds recommendations for four zones only, so zone six has none. */
    fun filterZoneSix() = apply { selectZone(null, null) }

    /** The current zone's recommendations carousel. */
    fun addRecommendationModule() = apply { addZoneCarousel() }

    /** The current zone's related-products carousel. */
    fun addRelatedProductsModule() = apply { addZoneCarousel() }

    /** No gift module model exists in the app: adds nothing. */
    fun addGiftModule() = apply { }

    /** The header: the product's images, and its name (its badge label is the special price type's description). */
    fun addHeaderModule() = apply {
        val productModel = detailModel?.productModel ?: return@apply
        add(ProductMediaModule(productModel, detailModel?.productMediaData))
        add(ProductHeaderModel(productModel, productModel.pricing?.specialPriceType?.description))
        add(ProductShortDescriptionModel(productModel))
    }

    /** Nothing names what a conditional module is: adds nothing. */
    fun addConditionalModule() = apply { }

    /** The review stars, from the review response's statistics when the detail has them. */
    fun addReviewStatisticsModule() = apply {
        val detail = detailModel ?: return@apply
        val statistics = detail.productReviewResponse?.productReviewRoot?.productReview?.reviewStatistic
            ?: return@apply
        add(ZenteDexModel(statistics, detail.productModel.productNumber))
    }

    /** The sold-out state of a product without stock, and the stock status of the selected option (which needs the option selection). */
    fun addStockModule() = apply {
        val productModel = detailModel?.productModel ?: return@apply
        addSoldOut(productModel)
        val selection = optionSelectionModel ?: return@apply
        add(StockStatusModel(productModel, selection))
    }

    /**
     * The product's prices. The flag picks the price variant module (PriceMainModel, with the
     * review statistics) over the prices module; the page shows prices either way. A product with
     * a multi-quantity discount gets its buy-more-save-more offer's link below them.
     */
    fun addPricingModule(enable: Boolean) = apply {
        val detail = detailModel ?: return@apply
        val pricesModel = productPricingConverter.convert(detail.productModel)
        if (enable) {
            val statistics = detail.productReviewResponse?.productReviewRoot?.productReview?.reviewStatistic
            add(PriceMainModel(pricesModel, detail.productModel, statistics, null))
        } else {
            add(ProductPricesModule(detail.productModel, pricesModel))
        }
        detail.productModel.multiQuantityDiscount?.let { add(BuyMoreSaveMoreOfferDetailsModuleData(it)) }
    }

    /** No waitlist module model exists in the app: adds nothing. */
    fun addWaitlistModule() = apply { }

    /** No cross-sell module model exists in the app, and nothing names the four flags: adds nothing. */
    fun addCrossSellModule(
        showFirst: Boolean,
        showSecond: Boolean,
        showThird: Boolean,
        showFourth: Boolean
    ) = apply { }

    /**
     * The product's order choice: its quantity (with its availability label) on the option
     * selection, where it has stock to choose from, the service contracts that the product offers
     * (to add with it), and the add-to-cart buttons: add to cart and speed buy (the presenter
     * shows speed buy by addToCartEnabled). (The colour and size selectors need flags that nothing
     * gives here, so pelmeZaEnabled, which asks for their choice before either button, stays off.)
     */
    fun addVariantModule() = apply {
        val detail = detailModel ?: return@apply
        val selection = optionSelectionModel ?: return@apply
        if (!detail.productModel.isOutOfStock()) {
            add(ProductQuantityModuleState(true, detail.productModel, selection))
        }
        if (detail.productModel.protectionPlans.isNotEmpty()) {
            add(ProductSolvaRenModel(detail.productModel, detail.contentPageData.category))
        }
        add(PelmeZaAddToCartModule(detail.productModel, detail.relatedItemsModel, addToCartEnabled = true))
    }

    /** No customer photos module model exists in the app: adds nothing. */
    fun addCustomerPhotosModule(enable: Boolean) = apply { }

    /** Shipping and handling, when the product has it; a zero charge is free shipping. */
    fun addShippingModule() = apply {
        val shipping = detailModel?.productModel?.shippingAndHandling ?: return@apply
        val charge = shipping.shippingHandlingCharge
        add(PriceShippingHandlingModel(charge?.toDouble(), charge != null && charge.signum() == 0, shipping))
    }

    /** No shipping information module model exists beside the shipping module: adds nothing. */
    fun addShippingInfoModule() = apply { }

    /** No availability module model exists in the app: adds nothing. */
    fun addAvailabilityModule(enableZonal: Boolean, enableTimer: Boolean) = apply { }

    /** Nothing names what the status module shows: adds nothing. */
    fun addStatusModule(enable: Boolean) = apply { }

    // the reviews module
    /**
     * The reviews module: the product's rating and review count (the statistics of its review
     * overview), how many reviews gave each rating and how many reviewers recommend the product
     * (the overview's, else the review response's: the overview, the paged reviews, holds neither),
     * its link to the reviews and its write-review button. No flag is given for its buttons, so
     * both show.
     */
    fun addReviewsModule() = apply {
        val detail = detailModel ?: return@apply
        val statistics = detail.productReviewOverview?.reviewStatistics ?: return@apply
        val reviewed = detail.productReviewResponse?.productReviewRoot?.productReview?.reviewStatistic
        val distribution = statistics.ratingDistribution?.ratingDistributionItems
            ?.map { RatingDistributionItem(it.count, it.ratingValue) }
        add(ProductReviewModel(
            ReviewStatistics(
                averageOverallRating = statistics.averageOverallRating ?: 0f,
                notRecommendedCount = statistics.notRecommendedCount ?: 0,
                ratingDistribution = distribution?.let { RatingDistribution(it) }
                    ?: reviewed?.ratingDistribution,
                recommendedCount = statistics.recommendedCount ?: reviewed?.recommendedCount ?: 0,
                totalReviewCount = statistics.totalReviewCount ?: 0
            ),
            detail.productModel.productNumber,
            hideWriteReviewButton = false,
            hideReadReviewsButton = false,
            detail.productModel.shortDescription,
            reviewsVisible = true
        ))
    }

    /** The review summary needs a navigation to the reviews that nothing gives: adds nothing. */
    fun addReviewSummaryModule() = apply { }

    /** The questions and answers link, for this product on this content page. */
    fun addQuestionsModule() = apply {
        val detail = detailModel ?: return@apply
        add(DalteRenQuestionsAndAnswersModuleModel(detail.productModel.productNumber, detail.contentPageData.pageId ?: ""))
    }

    /** The product messages are built by productdetail.messages.MessageListBuilder, not here: adds nothing. */
    fun addMessageModule() = apply { }

    /**
     * The product information link (its description and attributes, on the product information
     * screen), and the manufacturer's address link where the product's attributes name one.
     */
    fun addAttributeModule() = apply {
        val productModel = detailModel?.productModel ?: return@apply
        add(ProductInformationModuleData(productModel, false))
        productModel.attributes?.manufacturerAddress?.takeIf { it.isNotBlank() }?.let { add(ManufacturerAddressModuleData(it)) }
    }

    /** The product has no tags to show: adds nothing. */
    fun addTagModule() = apply { }

    /** The promotions of the product (the module's binder adds the credit-term promotion itself). */
    fun addPromotionModule() = apply {
        val productModel = detailModel?.productModel ?: return@apply
        add(OmsPromotionsModel(productModel))
    }

    /** No footer module model exists in the app: adds nothing. */
    fun addFooterModule() = apply { }

    /** No attribute module model exists in the app: adds nothing. */
    fun addTertiaryAttributesModule() = apply { }

    /** The product's primary attributes: its header, as addHeaderModule adds it, and its prices. */
    fun addPrimaryAttributesModule() = addHeaderModule().addPricingModule(enable = false)

    /**
     * The availability of the product's variants: the sold-out state of a product without stock,
     * the selection's stock status, as addStockModule adds them, and its order choice.
     */
    fun addVariantAttributesModule() = addStockModule().addVariantModule()

    /** The product's secondary attributes: its information link, as addAttributeModule adds it. */
    fun addSecondaryAttributesModule() = addAttributeModule()

    /**
     * The product's reviews, as addReviewsModule adds them; and its questions and answers link, as
     * addQuestionsModule adds it (no other metadata module model exists in the app).
     */
    fun addMetadataModule() = addReviewsModule().addQuestionsModule()

    /** Fixes the page's modules as added so far; build returns this list. */
    fun finalizeModules() = apply {
        finalModules = modules.toList()
    }

    /** The page's modules: the finalized list, or every module added when no finalize step ran. */
    fun build(): ProductDetailDataSource = ProductDetailDataSource(finalModules ?: modules.toList())

    private fun selectZone(id: String?, items: List<OptionValue>?) {
        zoneId = id ?: ""
        zoneItems = items ?: emptyList()
    }

    private fun addZoneCarousel() {
        val productModel = detailModel?.productModel ?: return
        if (zoneItems.isEmpty()) return
        // The zone id is also the carousel's heading (KarteRecommendationProcessor fills the zone
        // ids with its four headings).
        add(RelatedItemsModel(zoneItems, zoneId, zoneId, productModel.productNumber, productModel.shortDescription))
    }

    private fun addSoldOut(productModel: ProductModel) {
        if (productModel.isOutOfStock()) {
            add(ProductSoldOutModel(productModel))
        }
    }

    private fun add(module: ModuleItem) {
        module.zoneId = zoneId
        modules.add(module)
    }
}
