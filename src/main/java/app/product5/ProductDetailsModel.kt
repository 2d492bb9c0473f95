/*
 * Holds one product's details and answers option, stock and channel questions from its item list.
 * At construction it derives the colors and sizes that at least one in-stock item carries.
 * Selection helpers turn color and size codes into an OptionSelection, and lookup helpers map
 * codes back to items. The hand-written equals and hashCode cover every constructor property,
 * private ones included. A companion SAMPLE instance is assembled from other types' default
 * values.
 */
package app.product5

import app.energy.EnergyClass
import app.product2.MultiQuantityDiscount

data class ProductDetailsModel internal constructor(
    val productNumber: String,
    val itemNumber: String,
    val shortDescription: String,
    val longDescription: String,
    val bulletedDescription: String?,
    val gallery: Gallery,
    val pricing: Pricing2,
    val rating: Rating?,
    private val options: Options?,
    val baseImageUrl: String,
    val items: List<Item2>,
    val availabilityToSell: StockStatus,
    val energyClass: EnergyClass?,
    val protectionPlans: List<ProtectionPlan>?,
    val promotionalOffers: List<PromotionalOffer>?,
    val groupProducts: List<GroupProduct>?,
    val sizeGuideURL: String?,
    val maxOrderableQuantity: Int,
    val multiQuantityDiscount: MultiQuantityDiscount?,
    val relatedProducts: List<RelatedDeliveryProduct>?,
    val moreInfoTabs: List<ProductAsset>,
    val ratingDistribution: RatingDistribution2,
    val deliveryOptions: DeliveryOptions? = null,
    val continuityType: String?,
    val attributes: ProductAttributes?,
    val personalizationTemplate: String?,
    val primaryClassCode: String?,
    val ixnoTorPromptText: String?,
    val canonicalURL: String?,
    val brandId: String?,
    val brandName: String?,
    private val shippingAndHandling: ShippingAndHandling?,
    private val onAirChannels: List<String> = emptyList(),
    val marketingText: String?
) {
    /**
     * Any status other than OUT_OF_STOCK counts as available, so WAITLIST and ADVANCED_ORDER_ONLY
     * items stay in this list; findItems and isSoldOut read only from it.
     */
    private val availableItems = items.filter { it.availableToSell != StockStatus.OUT_OF_STOCK }

    /**
     * A missing options object or missing sizes gives an empty list, so the filters below never
     * see null. These initializers run in declaration order, so this must stay above the filters
     * that read it.
     */
    val optionValues: List<SizeOption> = options?.sizes ?: emptyList()

    /**
     * Declared before availableOptionGroups for the same reason: a property initializer reads only
     * values already set above it.
     */
    val optionGroups: List<OptionsColor> = options?.colors ?: emptyList()

    // colors that at least one in-stock item carries
    val availableOptionGroups = optionGroups
        .filter { optionGroup ->
            items.any { item ->
                item.colorCode == optionGroup.code && item.availableToSell != StockStatus.OUT_OF_STOCK
            }
        }

    // sizes that at least one in-stock item carries
    val availableOptionValues = optionValues
        .filter { SizeOption ->
            items.any { item ->
                item.sizeCode == SizeOption.code && item.availableToSell != StockStatus.OUT_OF_STOCK
            }
        }

    /**
     * Recomputed on every read. A color or size is preselected only when exactly one is in stock,
     * because singleOrNull gives null for zero or for several. For example, with colors red and
     * blue where only red is in stock, red is preselected. The required flags come from the
     * defined options, whatever their stock.
     */
    val defaultSelection: OptionSelection
        get() {
            val sizeOption = availableOptionValues.singleOrNull()
            val optionsColor = availableOptionGroups.singleOrNull()

            return OptionSelection(
                selectedColor = optionsColor,
                selectedSize = sizeOption,
                productNumber = productNumber,
                colorSelectionRequired = hasOptionGroups(),
                sizeSelectionRequired = hasOptionValues()
            )
        }

    /**
     * A code that is null, unknown or belongs only to out-of-stock items resolves to null, so a
     * sold-out color cannot end up selected. Both codes are resolved independently of each other.
     */
    fun selectOptions(colorCode: String?, sizeCode: String?): OptionSelection = OptionSelection(
        selectedColor = availableOptionGroups.find { it.code == colorCode },
        selectedSize = availableOptionValues.find { it.code == sizeCode },
        productNumber = productNumber,
        colorSelectionRequired = hasOptionGroups(),
        sizeSelectionRequired = hasOptionValues()
    )

    /**
     * Given a color/size combo locate the [Item2] that corresponds to it.
     *
     * The color/size combo may be null, in cases where correlating is not necessary.
     *
     * @param colorCode The color code of the item looking for.
     * @param sizeCode The size code of the item looking for.
     */
    fun findItem(
        @OptionsColor.ColorCode colorCode: String?,
        sizeCode: String?
    ): Item2? = when {
        // With colors but no sizes, sizeCode is ignored and the first item with that color wins.
        // Out-of-stock items are searched too, unlike in findItems.
        hasOptionGroupsOnly() -> items.find { it.colorCode == colorCode }
        // With sizes but no colors, colorCode is ignored.
        hasOptionValuesOnly() -> items.find { it.sizeCode == sizeCode }
        else -> items.find {
            // Used when both option kinds exist and also when neither does; in the latter case it
            // matches items whose codes equal the arguments, null included.
            it.colorCode == colorCode && it.sizeCode == sizeCode
        }
    }

    /**
     * Returns the first item's advancedOrderShipDate, not a SKU field, and falls back to an empty
     * string when there are no items or that value is null.
     */
    val firstItemSku: String
        get() = items.firstOrNull()?.advancedOrderShipDate ?: ""

    /**
     * True only when the color list is present and non-empty; an empty list counts the same as
     * null.
     */
    fun hasOptionGroups(): Boolean {
        val options = options?.colors
        return !(options == null || options.isEmpty())
    }

    /**
     * Drives findItem's color-only branch.
     */
    fun hasOptionGroupsOnly(): Boolean {
        return !hasOptionValues() && hasOptionGroups()
    }

    /**
     * Drives findItem's size-only branch.
     */
    fun hasOptionValuesOnly(): Boolean {
        return hasOptionValues() && !hasOptionGroups()
    }

    fun hasOptionValues(): Boolean {
        val options = options?.sizes
        return !(options == null || options.isEmpty())
    }

    /**
     * False whenever attributes is null; otherwise isDropShip decides.
     */
    fun isAttributesEnabled(): Boolean {
        return attributes != null && attributes.isDropShip
    }

    /**
     * An empty but non-null list still returns true.
     */
    fun hasGroupProducts(): Boolean {
        return groupProducts != null
    }

    /**
     * Sold out if the product-level status says so, or if every item is OUT_OF_STOCK, including
     * when items is empty.
     */
    fun isSoldOut(): Boolean {
        return availabilityToSell == StockStatus.OUT_OF_STOCK || availableItems.isEmpty()
    }

    /**
     * Reads isTSV from the pricing deal label and gives false when no deal label is present.
     */
    fun isEnergyClassRated(): Boolean {
        return pricing.dealLabelDisplayInfo?.isTSV ?: false
    }

    /**
     * Only in-stock items are searched, and an empty string is treated like null. For example,
     * colorCode "R" with sizeCode "" filters on color alone. When both are blank the result is
     * empty instead of every item.
     */
    fun findItems(
        colorCode: String?,
        sizeCode: String?
    ): List<Item2> {
        return when {
            colorCode.isNullOrEmpty().not() && sizeCode.isNullOrEmpty().not() -> {
                availableItems.filter {
                    it.colorCode == colorCode && it.sizeCode == sizeCode
                }
            }
            colorCode.isNullOrEmpty().not() -> {
                availableItems.filter {
                    it.colorCode == colorCode
                }
            }
            sizeCode.isNullOrEmpty().not() -> {
                availableItems.filter {
                    it.sizeCode == sizeCode
                }
            }
            else -> emptyList()
        }
    }

    fun findChannel(
        channelList: List<Channel>,
        salesDivision: String?
    ): Channel? {
        // Without a sales division nothing can be matched.
        if (salesDivision == null) {
            return null
        }
        // The first channel whose salesDivision equals the argument ignoring case is chosen; no
        // match yields null through the safe call.
        return channelList
            .find {
                it.salesDivision.equals(
                    other = salesDivision,
                    ignoreCase = true
                )
            }?.apply {
                // apply is inline, so this return null exits findChannel itself. The matched
                // channel is returned only if its division is also listed in onAirChannels, again
                // ignoring case. With the default empty onAirChannels the result is always null.
                if (!onAirChannels.any {
                        it.equals(
                            other = this.salesDivision,
                            ignoreCase = true
                        )
                    }) {
                    return null
                }
            }
    }

    /**
     * Counts items per status as "inStock|waitlist|advancedOrder|outOfStock"; a missing group
     * counts as 0. For example, two IN_STOCK items and one OUT_OF_STOCK item give "2|0|0|1".
     */
    val inventorySummary: String
        get() = items.groupBy {
            it.availableToSell
        }.let {
            val inStock = it[StockStatus.IN_STOCK]?.size ?: 0
            val watList = it[StockStatus.WAITLIST]?.size ?: 0
            val adOrder = it[StockStatus.ADVANCED_ORDER_ONLY]?.size ?: 0
            val outStock = it[StockStatus.OUT_OF_STOCK]?.size ?: 0
            "$inStock|$watList|$adOrder|$outStock"
        }

    // region equals()/hashCode()

    override fun equals(
        other: Any?
    ): Boolean {
        // Same-instance shortcut before the field-by-field comparison.
        if (this === other) return true
        if (other !is ProductDetailsModel) return false

        // Derived values such as availableItems and the option lists are not compared, since they
        // follow from items and options. A property added to the constructor must be added here
        // and to hashCode together.
        if (productNumber != other.productNumber) return false
        if (itemNumber != other.itemNumber) return false
        if (shortDescription != other.shortDescription) return false
        if (longDescription != other.longDescription) return false
        if (bulletedDescription != other.bulletedDescription) return false
        if (gallery != other.gallery) return false
        if (pricing != other.pricing) return false
        if (rating != other.rating) return false
        // Private properties take part too, so two models differing only in options, shipping or
        // on-air channels are not equal.
        if (options != other.options) return false
        if (baseImageUrl != other.baseImageUrl) return false
        if (items != other.items) return false
        if (availabilityToSell != other.availabilityToSell) return false
        if (energyClass != other.energyClass) return false
        if (protectionPlans != other.protectionPlans) return false
        if (promotionalOffers != other.promotionalOffers) return false
        if (groupProducts != other.groupProducts) return false
        if (sizeGuideURL != other.sizeGuideURL) return false
        if (maxOrderableQuantity != other.maxOrderableQuantity) return false
        if (multiQuantityDiscount != other.multiQuantityDiscount) return false
        if (relatedProducts != other.relatedProducts) return false
        if (moreInfoTabs != other.moreInfoTabs) return false
        if (ratingDistribution != other.ratingDistribution) return false
        if (deliveryOptions != other.deliveryOptions) return false
        if (continuityType != other.continuityType) return false
        if (attributes != other.attributes) return false
        if (personalizationTemplate != other.personalizationTemplate) return false
        if (primaryClassCode != other.primaryClassCode) return false
        if (ixnoTorPromptText != other.ixnoTorPromptText) return false
        if (canonicalURL != other.canonicalURL) return false
        if (brandId != other.brandId) return false
        if (brandName != other.brandName) return false
        if (shippingAndHandling != other.shippingAndHandling) return false
        if (onAirChannels != other.onAirChannels) return false
        if (marketingText != other.marketingText) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same properties, in the same order, that equals
     * compares. Nullable properties use Kotlin's nullable hashCode, which gives 0 for null.
     */
    override fun hashCode(): Int {
        var result = productNumber.hashCode()
        result = 31 * result + itemNumber.hashCode()
        result = 31 * result + shortDescription.hashCode()
        result = 31 * result + longDescription.hashCode()
        result = 31 * result + bulletedDescription.hashCode()
        result = 31 * result + gallery.hashCode()
        result = 31 * result + pricing.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + baseImageUrl.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + availabilityToSell.hashCode()
        result = 31 * result + energyClass.hashCode()
        result = 31 * result + protectionPlans.hashCode()
        result = 31 * result + promotionalOffers.hashCode()
        result = 31 * result + groupProducts.hashCode()
        result = 31 * result + sizeGuideURL.hashCode()
        result = 31 * result + maxOrderableQuantity.hashCode()
        result = 31 * result + multiQuantityDiscount.hashCode()
        result = 31 * result + relatedProducts.hashCode()
        result = 31 * result + moreInfoTabs.hashCode()
        result = 31 * result + ratingDistribution.hashCode()
        result = 31 * result + deliveryOptions.hashCode()
        result = 31 * result + continuityType.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + personalizationTemplate.hashCode()
        result = 31 * result + primaryClassCode.hashCode()
        result = 31 * result + ixnoTorPromptText.hashCode()
        result = 31 * result + canonicalURL.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + shippingAndHandling.hashCode()
        result = 31 * result + onAirChannels.hashCode()
        result = 31 * result + marketingText.hashCode()

        return result
    }

    // endregion

    companion object {
        /**
         * Built once when the companion is initialised. onAirChannels is omitted, so findChannel
         * always returns null for it. groupProducts and attributes are null, so hasGroupProducts
         * and isAttributesEnabled are false.
         */
        val SAMPLE = ProductDetailsModel(
            productNumber = "V85233",
            itemNumber = "12345",
            shortDescription = "Philips Sonicare Power Cordless Flosser 2000 w/ $10 Rebate",
            longDescription = "A shining example of timeless elegance. " +
                "<u>This</u> garland-style bracelet is <i>fashioned</i> " +
                "from rectangular links with be ..<a href=\"https://www" +
                ".shop.example/\">Visit shop.example!</a>",
            bulletedDescription = "<li>Light Blue: silvertone</li><li>Green and Red: goldtone</li>" +
                "<li>Foldover clasp with removable link</li>" +
                "<li>Measures approximately 7-1/4&quotL to 8-1/4&quotL " +
                "x 1/2&quotW</li><li>Box, romance; Manufacturer's Certificate of" +
                " Authenticity</li><li>Made in China</li>",
            gallery = Gallery.default,
            pricing = Pricing2.getDefault(),
            rating = Rating.default,
            options = Options.all,
            baseImageUrl = "baseImageUrl",
            items = listOf(
                Item2.defaultItem,
                Item2.sampleItem
            ),
            availabilityToSell = StockStatus.IN_STOCK,
            energyClass = EnergyClass.default,
            protectionPlans = ProtectionPlan.plans,
            promotionalOffers = PromotionalOffer.defaultOffers,
            groupProducts = null,
            sizeGuideURL = "http://www.shop.example/fa/fa_size_chart.html",
            maxOrderableQuantity = 5,
            multiQuantityDiscount = MultiQuantityDiscount.default,
            relatedProducts = emptyList(),
            moreInfoTabs = ProductAsset.getAssets(),
            ratingDistribution = RatingDistribution2.sample,
            deliveryOptions = DeliveryOptions(
                deliveryType = DeliveryMode.ONESHOT,
                relatedDeliveryProduct = RelatedDeliveryProduct("V85233", DeliveryMode.ONESHOT)
            ),
            continuityType = "ONESHOT",
            attributes = null,
            personalizationTemplate = "personalizationTemplate",
            primaryClassCode = "primaryClassCode",
            ixnoTorPromptText = "ixnoTorPromptText",
            canonicalURL = "http://www.shop.example/.product.A234613.html",
            brandId = "brandId",
            brandName = "brandName",
            shippingAndHandling = ShippingAndHandling.DEFAULT,
            marketingText = null
        )
    }
}
