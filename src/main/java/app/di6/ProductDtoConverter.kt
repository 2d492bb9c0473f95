package app.di6

import app.content.convert.ContentListConverter
import app.product2.Asset
import app.product2.AssetTag
import app.product2.AssetType
import app.product2.AttributeType
import app.product2.AvailabilityStatus
import app.product2.CardinalityType
import app.product2.ComparisonPrice
import app.product2.ComponentProduct
import app.product2.CreditTerm
import app.product2.DeliveryDateRange2
import app.product2.Item2
import app.product2.ItemComparisonPrice
import app.product2.ItemCreditTerms
import app.product2.ItemPricing2
import app.product2.MultiQuantityDiscount
import app.product2.PaymentOption
import app.product2.PriceDiscount
import app.product2.Pricing2
import app.product2.ProductAttributes
import app.product2.ProductCategory
import app.product2.ProductDetails
import app.product2.ProductDocument
import app.product2.ProductKind
import app.product2.ProductModel
import app.product2.ProductSetModel
import app.product2.PromotionalPrice
import app.product2.ProtectionPlan
import app.product2.ProtectionPlanType
import app.product2.RelatedProduct
import app.product2.SetMember
import app.product2.ShippingAndHandling
import app.product2.ShippingChargeType
import app.product2.SpecialPriceType
import app.product2.Style
import app.product2.TypeCode
import app.product3.AssetTagDto
import app.product3.AttributeTypeDto
import app.product3.AvailabilityStatusDto
import app.product3.CardinalityTypeDto
import app.product3.ComparisonPriceDto
import app.product3.CreditTermDto
import app.product3.DurationRange
import app.product3.ItemComparisonPriceDto
import app.product3.ItemCreditTermsDto
import app.product3.ItemDto
import app.product3.MultiQuantityDiscountDto
import app.product3.PaymentOptionDto
import app.product3.PriceDiscountDto
import app.product3.PricingDto
import app.product3.Product2
import app.product3.ProductCategoryDto
import app.product3.PromotionalPriceDto
import app.product3.ProtectionPlanTypeDto
import app.product3.SetMemberDto
import app.product3.ShippingAndHandlingDto
import app.product3.ShippingChargeTypeDto
import app.product3.SpecialPriceTypeDto
import app.product3.TypeCodeDto
import app.product3.ProtectionPlan as ProtectionPlan3
import app.product3.Style as Style3
import app.product3.ItemPricing2 as ItemPricing3
import com.evtetra.common.model.dto.cart.promotions.ContentDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.ContentBO
import java.math.BigDecimal

/**
 * Maps a catalogue Product2 into the ProductModel used by the app. Missing identifiers and text
 * fields become empty strings rather than null. Enum fields mapped with valueOf throw
 * IllegalArgumentException on names the target enum lacks.
 */
class ProductDtoConverter(private val contentDtoListToContentBoListConverter: ContentListConverter,
                          private val firstEzPayCreditTermFinder: FirstEzPayCreditTermFinder) : Converter<Product2, ProductModel>
{


    override fun convert( productDTO : Product2) = productDTO.run {
        ProductModel(
                productNumber ?: "",
                itemNumber ?: "",
                mapProductKind(productDTO),
                shortDescription ?: "",
                shortName ?: "",
                longDescription ?: "",
                mapAvailabilityCode(availabilityCode),
                personalizationTemplate,
                mapPricing(pricing),
                brandName,
                mapItems(items),
                mapStyles(styles),
                mapProductAttributes(productDTO),
                mapProtectionPlan(protectionPlan),
                mapShippingAndHandling(shippingAndHandling),
                mapProductDetails(productDTO),
                mapProductSet(productDTO),
                mapAssets(productDTO),
                badgeText,
                sizeChartUrl,
                deliveryMessage,
                productVideoUrl,
                mapRelatedProducts(productDTO),
                mapComparisonPrice(comparisonPrice),
                displayPrice,
                customerRating,
                reviewCount,
                detailUrl,
                productOptionsText,
                mapComponentProducts(componentProducts),
                mapCategories(categories),
                mapContents(contents).toMutableList(),
                advertisedText,
                disclaimerText,
                originalProductNumber,
                documents = mapDocuments(productDTO)
        )
    }

    /**
     * The range is built as maximum, then minimum, then unit, which must match the
     * DeliveryDateRange2 parameter order. A null range becomes the default range, not null.
     */
    private fun mapShipping(dto: DurationRange?) : DeliveryDateRange2 =
            dto?.let { DeliveryDateRange2(it.maximum, it.minimum, it.chronoUnit) }
                    ?: DeliveryDateRange2()

    private fun findEzPayTerm(list: List<CreditTerm>) =
            firstEzPayCreditTermFinder.find(list)

    /**
     * Components reuse the product mappers but carry no items or styles. A missing selling status
     * becomes "NA".
     */
    fun mapComponentProducts(list: List<Product2>?): List<ComponentProduct>? =
            list?.map {
                ComponentProduct(
                        it.productNumber ?: "",
                        it.itemNumber ?: "",
                        mapProductKind(it),
                        it.shortDescription ?: "",
                        mapAvailabilityCode(it.availabilityCode),
                        it.shortName,
                        it.longDescription,
                        mapPricing(it.pricing),
                        it.sellingStatus ?: "NA"
                )
            }

    /**
     * An unknown payment option name throws instead of returning null.
     */
    fun mapPaymentOption(dto: PaymentOptionDto?): PaymentOption? =
            dto?.let { PaymentOption.valueOf(it.name) }

    fun mapComparisonPrice(dto: ComparisonPriceDto?): ComparisonPrice? =
            dto?.let { ComparisonPrice(it.amount, it.label) }

    fun mapItemCreditTerms(dto: ItemCreditTermsDto?): ItemCreditTerms? =
            dto?.let { ItemCreditTerms(it.installmentCount, it.installmentAmount) }

    fun mapItemComparisonPrice(dto: ItemComparisonPriceDto?): ItemComparisonPrice? =
            dto?.let { ItemComparisonPrice(it.amount, it.label) }

    /**
     * A missing pricing block becomes a default ItemPricing2, so items never hold null pricing.
     */
    fun mapItemPricing(dto: ItemPricing3?): ItemPricing2 =
            dto?.let {
                ItemPricing2(
                        it.currentPrice,
                        it.originalPrice,
                        it.savings,
                        it.finalPrice,
                        mapItemComparisonPrice(it.comparisonPrice),
                        it.onSale,
                        mapItemCreditTerms(it.creditTerms)
                )
            } ?: ItemPricing2()

    /**
     * A null list yields an empty list, while components and categories keep null.
     */
    fun mapItems(list: List<ItemDto>?): List<Item2> =
            list?.map {
                Item2(
                        it.itemNumber ?: "",
                        it.colorName ?: "",
                        it.sizeName ?: "",
                        mapAvailabilityStatus(it.availability),
                        it.quantityLimit,
                        mapItemPricing(it.pricing),
                        mapShipping(it.deliveryRange),
                        it.availableQuantity,
                        it.imageUrl,
                        it.isDefault
                )
            } ?: emptyList()

    fun mapAttributeTypes(list: List<AttributeTypeDto>?): List<AttributeType> {
        val result = ArrayList<AttributeType>()
        // The code, not the name, selects the constant. One unknown code fails the whole mapping.
        list?.forEach { result.add(AttributeType.valueOf(it.code)) }
        return result
    }

    fun mapShippingAndHandling(dto: ShippingAndHandlingDto?): ShippingAndHandling? =
            dto?.let { ShippingAndHandling(mapShippingChargeType(it.chargeType), it.amount, it.message, it.label) }

    // Products without a type are treated as inventory items
    fun mapProductKind(dto: Product2?): ProductKind =
            ProductKind.valueOf(dto?.productType?.name ?: "INVENTORY")

    /**
     * The hazard and age-verification flags default to false when absent. All other attribute
     * fields pass through as is.
     */
    fun mapProductAttributes(dto: Product2?): ProductAttributes? =
            dto?.attributes?.let {
                ProductAttributes(
                        it.isHazardous ?: false,
                        it.hazardText,
                        it.restrictionText,
                        it.disclaimer,
                        it.shipRestriction,
                        it.requiresAgeVerification ?: false,
                        it.warningText
                )
            }

    /**
     * The credit terms are mapped once and the same list feeds both the creditTerms field and the
     * EasyPay term lookup. The lookup therefore always picks from exactly what is stored.
     */
    fun mapPricing(dto: PricingDto?): Pricing2? = dto?.let {
        val creditTerms = mapCreditTerms(it.creditTerms)
        Pricing2(
                it.currencyCode,
                it.currentPrice ?: BigDecimal.ZERO,
                it.retailPrice ?: BigDecimal.ZERO,
                it.specialPrice ?: BigDecimal.ZERO,
                it.shippingPrice ?: BigDecimal.ZERO,
                it.savingsAmount,
                it.savingsPercent,
                mapMultiQuantityDiscount(it.multiQuantityDiscount),
                mapPromotionalPrice(it.promotionalPrice),
                it.easyPayAmount,
                it.easyPayDownPayment,
                it.easyPayText,
                creditTerms,
                it.taxable,
                mapSpecialPriceType(it.specialPriceType),
                it.priceMessage,
                mapPriceDiscount(it.discount),
                findEzPayTerm(creditTerms)
        )
    }

    /**
     * Matches on the status code, not the enum name. A null or unmatched code falls back to
     * IN_STOCK, the opposite of mapAvailabilityStatus.
     */
    fun mapAvailabilityCode(code: String?): AvailabilityStatus {
        if (code != null) {
            for (status in AvailabilityStatus.values()) {
                if (status.code == code) {
                    return status
                }
            }
        }
        return AvailabilityStatus.IN_STOCK
    }

    /**
     * Matches on the enum name, and unknown or null names give OUT_OF_STOCK. Items and styles use
     * this path, while the product's own availability uses mapAvailabilityCode.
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

    fun mapCreditTerms(list: List<CreditTermDto>?): List<CreditTerm> =
            list?.map {
                CreditTerm(
                        mapPaymentOption(it.type),
                        it.amount,
                        it.installmentCount,
                        it.frequency,
                        it.installmentAmount,
                        it.firstPaymentAmount,
                        it.displayText,
                        it.interestRate,
                        it.description
                )
            } ?: emptyList()

    fun mapShippingChargeType(dto: ShippingChargeTypeDto?): ShippingChargeType? =
            dto?.let { ShippingChargeType.valueOf(it.name) }

    fun mapProductSet(dto: Product2?): ProductSetModel? {
        // Without a productSet there is no set model, so members are never converted.
        val set = dto?.productSet ?: return null
        val cardinality = mapCardinalityType(set.cardinality)
        // This is a second mapAssets call for the same product; convert already builds one for the
        // parent. The list built here goes only to the set members.
        val assets = mapAssets(dto)
        val members = mapSetMembers(set.members, dto.personalizationTemplate, assets)
        return ProductSetModel(cardinality, members)
    }

    /**
     * A null cardinality defaults to C111. An unknown name throws.
     */
    fun mapCardinalityType(dto: CardinalityTypeDto?): CardinalityType =
            CardinalityType.valueOf(dto?.name ?: "C111")

    /**
     * Each member is converted with the full convert, so a member that has its own productSet
     * recurses further. Its assets and personalizationTemplate are then overwritten with the
     * parent's, and every member gets the same assets list instance.
     */
    fun mapSetMembers(list: List<SetMemberDto>?, template: String?, assets: List<Asset>?): List<SetMember> {
        val result = ArrayList<SetMember>()
        list?.forEach {
            val product = convert(it.product)
            product.assets = assets
            product.personalizationTemplate = template
            result.add(SetMember(it.memberNumber, it.quantity, mapAttributeTypes(it.attributeTypes), product))
        }
        return result
    }

    // Contents without text are dropped
    fun mapContents(list: List<ContentDTO>?): List<ContentBO> =
            contentDtoListToContentBoListConverter.convert(list).filter { it.text.isNotEmpty() }

    /**
     * Missing fields become empty strings, zero price or zero quantity, so callers never see
     * nulls.
     */
    fun mapRelatedProducts(dto: Product2?): List<RelatedProduct> =
            dto?.relatedProducts?.map {
                RelatedProduct(
                        it.productNumber ?: "",
                        it.shortDescription ?: "",
                        it.imageUrl ?: "",
                        it.price ?: BigDecimal.ZERO,
                        it.brandName ?: "",
                        it.relationType ?: "",
                        it.quantity ?: 0,
                        it.url ?: "",
                        it.ratingText ?: "",
                        it.colorName ?: "",
                        it.sizeName ?: "",
                        it.badge ?: ""
                )
            } ?: emptyList()

    fun mapCategories(list: List<ProductCategoryDto>?): List<ProductCategory>? =
            list?.map { ProductCategory(it.id, it.name, it.url) }

    fun mapMultiQuantityDiscount(dto: MultiQuantityDiscountDto?): MultiQuantityDiscount? =
            dto?.let { MultiQuantityDiscount(it.quantity, it.amount) }

    fun mapProtectionPlan(dto: ProtectionPlan3?): ProtectionPlan? =
            dto?.let {
                ProtectionPlan(
                        it.planNumber,
                        it.description,
                        it.providerName,
                        it.termsUrl,
                        it.planTerm,
                        it.price,
                        mapProtectionPlanType(it.type),
                        it.isDefault,
                        it.imageUrl,
                        it.itemNumber
                )
            }

    fun mapProtectionPlanType(dto: ProtectionPlanTypeDto?): ProtectionPlanType? =
            dto?.let { ProtectionPlanType.valueOf(it.name) }

    fun mapPromotionalPrice(dto: PromotionalPriceDto?): PromotionalPrice? =
            dto?.let { PromotionalPrice(it.amount, it.label, it.promotionCode, it.startDate, it.endDate) }

    fun mapStyle(styleDTO: Style3): Style =
            Style(
                    styleDTO.itemNumber,
                    styleDTO.sizeName,
                    styleDTO.styleName,
                    styleDTO.imageUrl,
                    styleDTO.colorName,
                    styleDTO.swatchUrl,
                    mapAvailabilityStatus(styleDTO.availability)
            )

    /**
     * A null type or null name gives a null tag type. An unknown name throws.
     */
    fun mapAttributeType(dto: AttributeTypeDto?): AttributeType? =
            dto?.name?.let { AttributeType.valueOf(it) }

    fun mapAssetTags(list: List<AssetTagDto>?): List<AssetTag> {
        val result = ArrayList<AssetTag>()
        list?.forEach { result.add(AssetTag(mapAttributeType(it.type), it.value)) }
        return result
    }

    /**
     * LinkedHashMap keeps the source key order. Keys whose list is null are dropped, not mapped to
     * empty.
     */
    fun mapStyles(map: Map<String, List<Style3>>?): Map<String, List<Style>> {
        if (map == null) {
            return emptyMap()
        }
        val result = LinkedHashMap<String, List<Style>>()
        for (key in map.keys) {
            // A null list skips the key entirely.
            val styles = map[key] ?: continue
            result[key] = styles.map { mapStyle(it) }
        }
        return result
    }

    fun mapTypeCode(dto: TypeCodeDto?): TypeCode? =
            dto?.name?.let { TypeCode.valueOf(it) }

    /**
     * A null type becomes NONE rather than null, unlike the other optional enums here.
     */
    fun mapSpecialPriceType(dto: SpecialPriceTypeDto?): SpecialPriceType =
            dto?.let { SpecialPriceType.valueOf(it.name) } ?: SpecialPriceType.NONE

    fun mapAssets(dto: Product2?): List<Asset> {
        val result = ArrayList<Asset>()
        dto?.assets?.forEach {
            result.add(
                    Asset(
                            AssetType.valueOf(it.type.name),
                            it.url ?: "",
                            it.format,
                            it.caption,
                            it.description,
                            it.altText,
                            mapAssetTags(it.tags),
                            it.title,
                            mapTypeCode(it.typeCode),
                            it.sequence
                    )
            )
        }
        return result
    }

    fun mapProductDetails(dto: Product2?): ProductDetails? {
        val details = dto?.details ?: return null
        return ProductDetails(
                details.brand,
                details.isIxnoTor,
                details.category,
                details.isClearance,
                details.isNew,
                details.isOversized,
                details.size,
                details.isGift,
                details.isExclusive,
                details.isSignatureRequired,
                details.material,
                details.color,
                details.manufacturer,
                details.modelNumber,
                details.weight,
                details.style,
                details.careInstructions,
                details.dimensions,
                details.countryOfOrigin,
                details.isLimitedQuantity,
                details.warranty,
                details.isOnlineOnly,
                details.isPersonalizable,
                details.isReturnable,
                details.isFinalSale
        )
    }

    /**
     * Each null document field becomes an empty string.
     */
    fun mapDocuments(dto: Product2?): List<ProductDocument> =
            dto?.documents?.map {
                ProductDocument(
                        it.title ?: "",
                        it.url ?: "",
                        it.language ?: "",
                        it.documentId ?: "",
                        it.fileType ?: "",
                        it.description ?: ""
                )
            } ?: emptyList()

    fun mapPriceDiscount(dto: PriceDiscountDto?): PriceDiscount? =
            dto?.let { PriceDiscount(it.code, it.amount, it.percentage) }
}
