/*
 * Defines the closed set of view states for a product screen, each carrying only the data its
 * section needs. Variants with no data are data objects, so each is a single instance. The others
 * are data classes whose equality compares every constructor field, so a state rebuilt with the
 * same values equals the earlier one. Because the class is sealed, a `when` used as an expression
 * over it must cover every variant.
 */
package app.binding

import app.product5.Channel
import app.product5.DealLabelDisplayInfo
import app.energy.EnergyClass
import app.product5.GroupProduct
import app.product5.Item2
import app.product5.MediaItem
import app.product2.MultiQuantityDiscount
import app.product5.NumberOption
import app.product5.Pricing2
import app.product5.ProductAsset
import app.product5.ProductItemModel
import app.product5.PromotionalOffer
import app.product5.ProtectionPlan
import app.product5.Rating
import app.product5.RatingDistribution2

sealed class ProductViewState {
    data object ProductSupport : ProductViewState()

    data object QuestionAndAnswer : ProductViewState()

    data class DeliveryOption(val isIxnoTor: Boolean, val productNumber: String) :
        ProductViewState()

    data object TsvBanner : ProductViewState()

    data object WishlistButton : ProductViewState()

    data object SoldOutLabel : ProductViewState()

    data class AlbyWidget(val productNumber: String) : ProductViewState()

    /**
     * The discount is nullable, so a selector can exist without any multi-quantity offer.
     */
    data class QuantitySelector(
        val selectedQuantity: Int,
        val maxOrderableQuantity: Int,
        val multiQuantityDiscount: MultiQuantityDiscount?,
    ) :
        ProductViewState()

    data class ProductAvailabilityMessage(val selectedItem: Item2) : ProductViewState()

    /**
     * Every field except shortDescription has a default, so this state can be built from text
     * alone: no rating, reviews shown, no deal label and no pricing.
     */
    data class ShortDescription(
        val shortDescription: String,
        val rating: Rating? = null,
        val shouldShowReviews: Boolean = true,
        val dealLabelDisplayInfo: DealLabelDisplayInfo? = null,
        val productPricing: Pricing2? = null,
    ) : ProductViewState()

    /**
     * The bulleted text is nullable but has no default, so every caller must pass it, even as
     * null.
     */
    data class LongDescription(
        val longDescription: String,
        val bulletedDescription: String?,
    ) : ProductViewState()

    data class GalleryView(val mediaItems: List<MediaItem>) : ProductViewState()

    data class EnergyLabelView(val energyClass: EnergyClass) : ProductViewState()

    data class OptionsSelector(
        val options: OptionsBindingModel,
        val productNumber: String,
        val sizeGuideUrl: String?,
        val shouldShowZaldeNex: Boolean,
        val optionErrorUiState: OptionErrorUiState,
        val shouldShowLargeSwatchesWithLabel: Boolean,
    ) : ProductViewState()

    data class GroupProducts(val groupProducts: List<GroupProduct>) : ProductViewState()

    /**
     * This state holds the same fields as PriceBlock plus the short description. Unlike
     * ShortDescription, pricing is required and no field has a default.
     */
    data class ShortDescriptionAndPriceBlock(
        val shortDescription: String,
        val rating: Rating?,
        val productPricing: Pricing2,
        val pricesBindingModel: PricesBindingModel,
        val marketingText: String?,
        val shouldMovePriceBlockToTop: Boolean,
    ) : ProductViewState()

    data class ProtectionPlans(val protectionPlans: List<ProtectionPlan>) : ProductViewState()

    data class Reviews(val ratingDistribution: RatingDistribution2, val productNumber: String) :
        ProductViewState()

    data class PriceBlock(
        val productPricing: Pricing2,
        val pricesBindingModel: PricesBindingModel,
        val marketingText: String?,
        val rating: Rating?,
        val shouldMovePriceBlockToTop: Boolean,
    ) : ProductViewState()

    /**
     * The end date arrives already formatted as a nullable string, while the term is a count of
     * months.
     */
    data class SpecialFinancing(val offerTermInMonths: Int, val offerEndsDateFormatted: String?) :
        ProductViewState()

    data class PromotionalOffers(val promotionalOffers: List<PromotionalOffer>) : ProductViewState()

    /**
     * Because sku defaults to null, GranifyWidget("1") equals GranifyWidget("1", null).
     */
    data class GranifyWidget(val productNumber: String, val sku: String? = null) : ProductViewState()

    data class MoreInfoTabs(val moreInfoTabs: List<ProductAsset>) : ProductViewState()

    data class ChannelSelector(val channelList: List<Channel>) : ProductViewState()

    /**
     * The zone index is a NumberOption rather than a plain Int.
     */
    data class RelatedProducts(
        val mboxName: String,
        val relatedProducts: List<ProductItemModel>,
        val recsZoneIndex: NumberOption,
    ) : ProductViewState()
}
