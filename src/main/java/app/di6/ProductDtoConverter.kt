/*
 * Converts a product response DTO into the app's ProductModel, with one small mapper for each
 * nested block. convert sends each block to its mapper. mapPricing maps the credit terms and asks
 * the injected finder for the EasyPay term. mapProductSet calls convert again for every set
 * member, so nested sets are converted recursively. Missing text often becomes an empty string,
 * missing lists an empty list and missing enums a fixed default. Most enum mappings use valueOf by
 * name and throw IllegalArgumentException on a name the model enum lacks; only
 * mapAvailabilityStatus catches this. Promotions go through the injected content converter, and
 * entries without offer text are dropped.
 */
package app.di6

import app.content.convert.ContentListConverter
import app.product2.Asset
import app.product2.AssetTag
import app.product2.AssetType
import app.product2.AttributeType
import app.product2.AtsDetails as AvailabilityStatus
import app.product2.CardinalityType
import app.product2.ComparisonPrice
import app.product2.ComponentProduct
import app.product2.CreditTerm
import app.product2.DeliveryDateRange2
import app.product2.DiscountType
import app.product2.DisposalDetails
import app.product2.Item2
import app.product2.ItemComparisonPrice
import app.product2.ItemCreditTerms
import app.product2.ItemPricing2
import app.product2.MultiQuantityDiscount
import app.product2.PaymentOption
import app.product2.PreopenDetails
import app.product2.Pricing2
import app.product2.ProductAttributes
import app.product2.ProductCategory
import app.product2.ProductKind
import app.product2.ProductModel
import app.product2.ProductSetModel
import app.product2.ProductVariantType
import app.product2.ProtectionPlan
import app.product2.RelatedProduct2 as RelatedProduct
import app.product2.RetailPriceReason
import app.product2.SetMember
import app.product2.ShippingAndHandling
import app.product2.SpecialPriceType
import app.product2.Style
import app.product2.TaxableStatus
import app.product2.TypeCode
import app.product3.AssetTag as AssetTagDto
import app.product3.VariationType as AttributeTypeDto
import app.product3.StockStatus as AvailabilityStatusDto
import app.product3.Cardinality as CardinalityTypeDto
import app.product3.ComparisonPrice as ComparisonPriceDto
import app.product3.ProductCreditTerms as CreditTermDto
import app.product3.DisposalDetails as DisposalDetailsDto
import app.product3.DurationRange
import app.product3.ItemComparisonPrice as ItemComparisonPriceDto
import app.product3.CreditTerms2 as ItemCreditTermsDto
import app.product3.Item2 as ItemDto
import app.product3.MultiQuantityDiscount as MultiQuantityDiscountDto
import app.product3.DeliveryPlan as PaymentOptionDto
import app.product3.PreopenDetails as PreopenDetailsDto
import app.product3.Pricing2 as PricingDto
import app.product3.Product2
import app.product3.Category2 as ProductCategoryDto
import app.product3.RetailPriceReason as RetailPriceReasonDto
import app.product3.SetMember as SetMemberDto
import app.product3.ShippingAndHandling as ShippingAndHandlingDto
import app.product3.SpecialPriceType2 as SpecialPriceTypeDto
import app.product3.TaxStatus as TaxStatusDto
import app.product3.ImageViewType as TypeCodeDto
import app.product3.ProtectionPlan as ProtectionPlan3
import app.product3.Style as Style3
import app.product3.ItemPricing2 as ItemPricing3
import com.evtetra.common.model.dto.cart.promotions.ContentDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.ContentBO
import java.math.BigDecimal

/**
 * Keeps no state besides the two injected collaborators. The finder alone decides which mapped
 * credit term becomes the pricing's EasyPay term.
 */
class ProductDtoConverter(private val contentDtoListToContentBoListConverter: ContentListConverter,
                          private val firstEzPayCreditTermFinder: FirstEzPayCreditTermFinder) : Converter<Product2, ProductModel>
{


    /**
     * run makes the DTO's properties readable without qualification. For example, a DTO with a
     * null productNumber and no items yields productNumber "" and an empty items list.
     */
    override fun convert( productDTO : Product2) = productDTO.run {
        // Arguments are positional up to categories, so their order must match ProductModel's
        // constructor. Promotions are copied into a mutable list after filtering.
        ProductModel(
                productNumber ?: "",
                itemNumber ?: "",
                mapProductKind(productDTO),
                shortDescription ?: "",
                shortDubner,
                longDescription ?: "",
                mapAvailabilityCode(availableToSellIndicator),
                baseImageUrl,
                mapPricing(pricing),
                maxOrderableQuantity,
                mapItems(items),
                mapStyles(styles),
                mapPreopenDetails(preopenDetails),
                mapShippingAndHandling(shippingAndHandling),
                mapMultiQuantityDiscount(multiQuantityDiscount),
                mapProductAttributes(productDTO),
                mapProductSet(productDTO),
                mapAssets(productDTO),
                averageRating,
                reviewCount,
                canonicalURL,
                promotionalText,
                mapProtectionPlans(protectionPlans),
                mapDisposalDetails(disposalDetails),
                meta,
                brandName,
                brandId,
                brandUrl,
                primaryClassCode,
                mapComponentProducts(componentProducts),
                mapRelatedProducts(productDTO),
                mapContents(promotions).toMutableList(),
                ixnoTorPromptText,
                continuityType,
                personalizationTemplate,
                categories = mapCategories(categories)
        )
    }

    /**
     * The range is built as minimum, then maximum, then unit, which must match the
     * DeliveryDateRange2 parameter order. A null range becomes the default range, not null.
     */
    private fun mapShipping(dto: DurationRange?) : DeliveryDateRange2 =
            dto?.let { DeliveryDateRange2(it.minimum, it.maximum, it.chronoUnit) }
                    ?: DeliveryDateRange2()

    /**
     * With EasyPayCreditTermFinder this returns the first term whose type is EASY_PAY, or null.
     */
    private fun findEzPayTerm(list: List<CreditTerm>) =
            firstEzPayCreditTermFinder.find(list)

    /**
     * Components reuse the product mappers but carry no items or styles. A missing shopping
     * category becomes "NA".
     */
    fun mapComponentProducts(list: List<Product2>?): List<ComponentProduct>? =
            list?.map {
                // Unlike convert, longDescription is passed on without an empty-string default,
                // and the pricing block may be null.
                ComponentProduct(
                        it.productNumber ?: "",
                        it.itemNumber ?: "",
                        mapProductKind(it),
                        it.shortDescription ?: "",
                        mapAvailabilityCode(it.availableToSellIndicator),
                        it.shortDubner,
                        it.longDescription,
                        mapPricing(it.pricing),
                        it.shoppingCategory ?: "NA"
                )
            }

    /**
     * Matches by constant name. A null plan gives null, and a name missing from PaymentOption
     * throws IllegalArgumentException, which propagates out of convert.
     */
    fun mapPaymentOption(dto: PaymentOptionDto?): PaymentOption? =
            dto?.let { PaymentOption.valueOf(it.name) }

    /**
     * A null block gives null; minimum, maximum and display message are copied in that order.
     */
    fun mapComparisonPrice(dto: ComparisonPriceDto?): ComparisonPrice? =
            dto?.let { ComparisonPrice(it.minimumPrice, it.maximumPrice, it.displayMessage) }

    /**
     * Keeps only the first and the other installment amounts; a null block gives null.
     */
    fun mapItemCreditTerms(dto: ItemCreditTermsDto?): ItemCreditTerms? =
            dto?.let { ItemCreditTerms(it.firstInstallmentAmount, it.otherInstallmentsAmount) }

    fun mapItemComparisonPrice(dto: ItemComparisonPriceDto?): ItemComparisonPrice? =
            dto?.let { ItemComparisonPrice(it.price, it.displayMessage) }

    /**
     * Never returns null: a missing pricing block becomes a default ItemPricing2. Nested credit
     * terms and comparison price stay null when absent.
     */
    fun mapItemPricing(dto: ItemPricing3?): ItemPricing2 =
            dto?.let {
                ItemPricing2(
                        it.currentSellingPrice,
                        it.storePrice,
                        it.retailPrice,
                        it.basePrice,
                        mapItemCreditTerms(it.itemCreditTerms),
                        it.markdownFlag,
                        mapItemComparisonPrice(it.comparisonPrice)
                )
            } ?: ItemPricing2()

    /**
     * A null list gives an empty list. Missing item, color and size codes become empty strings.
     * Availability falls back to OUT_OF_STOCK through mapAvailabilityStatus, and a missing
     * delivery range falls back to the default range.
     */
    fun mapItems(list: List<ItemDto>?): List<Item2> =
            list?.map {
                Item2(
                        it.number ?: "",
                        it.colorCode ?: "",
                        it.sizeCode ?: "",
                        mapAvailabilityStatus(it.ats),
                        it.isBuyable,
                        mapItemPricing(it.itemPricing),
                        mapShipping(it.deliveryDateRange),
                        it.advancedOrderShipDate,
                        it.energyLabel,
                        it.loyaltyPoints
                )
            } ?: emptyList()

    /**
     * Keeps the input order; a null list gives an empty list.
     */
    fun mapAttributeTypes(list: List<AttributeTypeDto>?): List<AttributeType> {
        val result = ArrayList<AttributeType>()
        // The name selects the constant. One unknown name fails the whole mapping.
        list?.forEach { result.add(AttributeType.valueOf(it.name)) }
        return result
    }

    /**
     * A null block gives null; otherwise every field is copied unchanged in constructor order.
     */
    fun mapShippingAndHandling(dto: ShippingAndHandlingDto?): ShippingAndHandling? =
            dto?.let {
                ShippingAndHandling(
                        it.discountText,
                        it.discountValue,
                        it.shippingHandlingCharge,
                        it.originalShippingHandlingCharge,
                        it.discountStartTime,
                        it.discountEndTime,
                        it.discountCode,
                        it.isTwoManHandling,
                        it.shippingOverrideInd,
                        it.shippingHandlingMessage
                )
            }

    // Products without a type are treated as inventory items
    fun mapProductKind(dto: Product2?): ProductKind =
            ProductKind.valueOf(dto?.type?.name ?: "INVENTORY")

    /**
     * The flags the response leaves out stay false. All other attribute fields pass through as
     * is.
     */
    fun mapProductAttributes(dto: Product2?): ProductAttributes? =
            dto?.attributes?.let {
                ProductAttributes(
                        displayImageUrl = it.displayImageUrl,
                        isDropShip = it.isDropShip,
                        moreColorsAvailable = it.moreColorsAvailable,
                        ageRestriction = it.ageRestriction,
                        isPhoneOnly = it.phoneOnly,
                        isDeliveryDateTimeSchedulable = it.isDeliveryDateTimeSchedulable,
                        orderLimitMessage = it.orderLimitMessage,
                        isCancellable = it.isCancellable,
                        orderMade = it.orderMade,
                        isReturnable = it.isReturnable,
                        labelText = it.labelText,
                        productType = it.productType,
                        meta = it.meta,
                        manufacturerAddress = it.manufacturerAddress,
                        shape = it.shape,
                        usage = it.usage,
                        clothingType = it.clothingType,
                        jewelryType = it.jewelryType,
                        freeCommentMessage = it.freeCommentMessage,
                        isNew = it.isNew,
                        onAirType = it.onAirType,
                        webOnly = it.webOnly,
                        is72HoursPastSoldOut = it.is72HoursPastSoldOut,
                        isMensProduct = it.isMensProduct,
                        isGiftWrappingAvailable = it.isGiftWrappingAvailable
                )
            }

    /**
     * The credit terms are mapped once and the same list feeds both the productCreditTerms field
     * and the EasyPay term lookup. The lookup therefore always picks from exactly what is stored.
     */
    fun mapPricing(dto: PricingDto?): Pricing2? = dto?.let {
        val creditTerms = mapCreditTerms(it.productCreditTerms)
        // The first four prices default to BigDecimal.ZERO when missing, while the retail and base
        // prices pass through unchanged.
        Pricing2(
                it.currencyCode,
                it.currentMinimumSellingPrice ?: BigDecimal.ZERO,
                it.currentMaximumSellingPrice ?: BigDecimal.ZERO,
                it.qvcMinimumPrice ?: BigDecimal.ZERO,
                it.qvcMaximumPrice ?: BigDecimal.ZERO,
                it.retailMinimumPrice,
                it.retailMaximumPrice,
                mapRetailPriceReason(it.retailPriceReason),
                mapSpecialPriceType(it.specialPriceType),
                it.baseMinimumPrice,
                it.baseMaximumPrice,
                it.basePriceText,
                creditTerms,
                it.isSupressQvcPriceIndicator,
                mapTaxableStatus(it.taxableStatus),
                it.promotionalCode,
                mapComparisonPrice(it.comparisonPrice),
                findEzPayTerm(creditTerms)
        )
    }

    /**
     * Looks the status up by its code, not its name, scanning the constants in declaration order
     * and returning the first match.
     */
    fun mapAvailabilityCode(code: String?): AvailabilityStatus {
        if (code != null) {
            for (status in AvailabilityStatus.values()) {
                if (status.code == code) {
                    return status
                }
            }
        }
        // A null code or a code that no constant carries is reported as IN_STOCK.
        return AvailabilityStatus.IN_STOCK
    }

    /**
     * Looks the status up by constant name. A null status or a name the model enum lacks gives
     * OUT_OF_STOCK, the opposite default from mapAvailabilityCode.
     */
    fun mapAvailabilityStatus(dto: AvailabilityStatusDto?): AvailabilityStatus {
        val name = dto?.name
        if (name != null) {
            try {
                return AvailabilityStatus.valueOf(name)
            } catch (e: IllegalArgumentException) {
                // unknown status names fall back to out of stock
            }
        }
        return AvailabilityStatus.OUT_OF_STOCK
    }

    /**
     * A null list gives an empty list, so mapPricing always hands the finder a non-null list. Each
     * term's payment option is mapped by name and may be null.
     */
    fun mapCreditTerms(list: List<CreditTermDto>?): List<CreditTerm> =
            list?.map {
                CreditTerm(
                        mapPaymentOption(it.type),
                        it.code,
                        it.numberOfInstallments,
                        it.text,
                        it.term,
                        it.minInstallmentAmount,
                        it.maxInstallmentAmount,
                        it.startTime,
                        it.endTime
                )
            } ?: emptyList()

    fun mapRetailPriceReason(dto: RetailPriceReasonDto?): RetailPriceReason? =
            dto?.let { RetailPriceReason(it.code, it.description) }

    /**
     * Mapped by constant name: null gives null, and an unknown name throws.
     */
    fun mapTaxableStatus(dto: TaxStatusDto?): TaxableStatus? =
            dto?.let { TaxableStatus.valueOf(it.name) }

    fun mapProductSet(dto: Product2?): ProductSetModel? {
        // Returns null when the DTO or its productSet is missing.
        val set = dto?.productSet ?: return null
        val cardinality = mapCardinalityType(set.configuration)
        // The parent's assets are built again here, separately from the list convert stores on the
        // parent, and all members share this second list.
        val assets = mapAssets(dto)
        val members = mapSetMembers(set.members, dto.personalizationTemplate, assets)
        return ProductSetModel(cardinality, members)
    }

    /**
     * A null configuration defaults to C111; other names are matched by constant name and throw if
     * unknown.
     */
    fun mapCardinalityType(dto: CardinalityTypeDto?): CardinalityType =
            CardinalityType.valueOf(dto?.name ?: "C111")

    /**
     * Each member is converted with the full convert, so a member that has its own productSet
     * recurses further. Its personalizationTemplate is the parent's, and its assets are then
     * overwritten with the parent's: every member gets the same assets list instance.
     */
    fun mapSetMembers(list: List<SetMemberDto>?, template: String?, assets: List<Asset>?): List<SetMember> {
        val result = ArrayList<SetMember>()
        list?.forEach {
            // copy leaves the caller's member DTO unchanged; only the copy carries the parent's
            // template.
            val product = convert(it.product.copy(personalizationTemplate = template))
            // This runs after convert, so the assets convert built from the member's own DTO are
            // replaced.
            product.assets = assets
            // Locked styles go through mapAttributeTypes, so one unknown name fails this member,
            // the set and the parent's conversion.
            result.add(SetMember(it.sequenceId, it.quantity, mapAttributeTypes(it.lockedStyles), product))
        }
        return result
    }

    // Contents without text are dropped
    fun mapContents(list: List<ContentDTO>?): List<ContentBO> =
            contentDtoListToContentBoListConverter.convert(list).filter { it.offerText.isNotEmpty() }

    /**
     * Missing product numbers stay null; the relation type passes through.
     */
    fun mapRelatedProducts(dto: Product2?): List<RelatedProduct> =
            dto?.relatedProducts?.map {
                RelatedProduct(
                        it.productNumber,
                        it.shortDescription,
                        it.relatedProductType
                )
            } ?: emptyList()

    /**
     * Unlike most list mappers here, a null list stays null rather than becoming empty.
     */
    fun mapCategories(list: List<ProductCategoryDto>?): List<ProductCategory>? =
            list?.map { ProductCategory(it.productCategoryId, it.name, it.categoryUrl) }

    fun mapMultiQuantityDiscount(dto: MultiQuantityDiscountDto?): MultiQuantityDiscount? =
            dto?.let {
                // The discount type is mapped by name only when present; a null type stays null,
                // while value, currency and text pass through.
                MultiQuantityDiscount(it.type?.let { type -> DiscountType.valueOf(type.name) }, it.value, it.currencyCode, it.text)
            }

    /**
     * A null list gives an empty list. Missing text and numbers become empty strings and 0.
     */
    fun mapProtectionPlans(list: List<ProtectionPlan3>?): List<ProtectionPlan> =
            list?.map {
                ProtectionPlan(
                        it.title ?: "",
                        it.productNbr ?: "",
                        it.itemNumber ?: "",
                        it.retailPrice,
                        it.url ?: "",
                        it.contractTerms ?: 0,
                        it.warrantyClass ?: "",
                        it.typeDescription ?: "",
                        it.personalizationTemplate,
                        it.colorCode,
                        it.sizeCode
                )
            } ?: emptyList()

    /**
     * A missing preOpen flag becomes false; the dates, price and comments pass through.
     */
    fun mapPreopenDetails(dto: PreopenDetailsDto?): PreopenDetails? =
            dto?.let {
                PreopenDetails(
                        it.preOpen ?: false,
                        it.sellingStartDate,
                        it.sellingStopDate,
                        it.startDate,
                        it.endDate,
                        it.priceToDisplay,
                        it.comments
                )
            }

    fun mapDisposalDetails(dto: DisposalDetailsDto?): DisposalDetails? =
            dto?.let { DisposalDetails(it.text, it.url) }

    /**
     * Style availability goes through mapAvailabilityStatus, so a missing or unknown status
     * becomes OUT_OF_STOCK.
     */
    fun mapStyle(styleDTO: Style3): Style =
            Style(
                    styleDTO.code,
                    styleDTO.name,
                    styleDTO.shortName,
                    styleDTO.standardizedName,
                    styleDTO.imageFileName,
                    styleDTO.swatchFileName,
                    mapAvailabilityStatus(styleDTO.ats)
            )

    /**
     * Maps a variation type to ProductVariantType by name; null stays null, and an unknown name
     * throws.
     */
    fun mapAttributeType(dto: AttributeTypeDto?): ProductVariantType? =
            dto?.name?.let { ProductVariantType.valueOf(it) }

    /**
     * Keeps tag order, and a null list gives an empty list. Each tag's type is mapped through
     * mapAttributeType and may be null.
     */
    fun mapAssetTags(list: List<AssetTagDto>?): List<AssetTag> {
        val result = ArrayList<AssetTag>()
        list?.forEach { result.add(AssetTag(mapAttributeType(it.type), it.value)) }
        return result
    }

    /**
     * A null map gives an empty map. LinkedHashMap keeps the source key order, and a key whose
     * list is null is left out; for example, {"A": [s1], "B": null} becomes {"A": [mapped s1]}.
     */
    fun mapStyles(map: Map<String, List<Style3>>?): Map<String, List<Style>> {
        if (map == null) {
            return emptyMap()
        }
        val result = LinkedHashMap<String, List<Style>>()
        for (key in map.keys) {
            val styles = map[key] ?: continue
            result[key] = styles.map { mapStyle(it) }
        }
        return result
    }

    /**
     * Maps by constant name; null stays null, and an unknown name throws.
     */
    fun mapTypeCode(dto: TypeCodeDto?): TypeCode? =
            dto?.name?.let { TypeCode.valueOf(it) }

    /**
     * A null type stays null, like the other optional blocks here.
     */
    fun mapSpecialPriceType(dto: SpecialPriceTypeDto?): SpecialPriceType? =
            dto?.let {
                SpecialPriceType(it.code, it.description, it.specialPriceStartTime, it.specialPriceEndTime, it.specialPricePopupUrl)
            }

    /**
     * Builds a new list on every call, so the product and its set members get separate instances.
     * A null DTO or asset list gives an empty list.
     */
    fun mapAssets(dto: Product2?): List<Asset> {
        val result = ArrayList<Asset>()
        dto?.assets?.forEach {
            result.add(
                    Asset(
                            AssetType.valueOf(it.type.name),
                            it.url ?: "",
                            it.sequence,
                            it.id,
                            it.provider,
                            it.description,
                            mapAssetTags(it.tags),
                            it.title,
                            mapTypeCode(it.typeCode),
                            it.relationshipType
                    )
            )
        }
        return result
    }
}
