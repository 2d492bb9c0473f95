/*
 * Holds one product's detail data for querying and display, and carries it between Android
 * components as a Parcelable. On construction the class derives the in-stock items and an
 * alternate related product once. The query methods read the styles map under its "COLORS" and
 * "SIZES" keys, the items, the attributes and the component products on every call. Equality and
 * hashing cover every constructor property, including the mutable flags, but not badgeFlags.
 * writeToParcel and ProductModelCreator must keep the same field order and the same 0/1 null
 * markers, so a field added to one needs the matching position in the other.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import app.errors.UnknownItemException
import app.product3.DescriptionType
import app.product3.PromoType
import app.product3.RelatedProductType
import com.evtetra.models.bo.checkout.promotions.ContentBO
import com.evtetra.models.bo.solbelio.SolbelioBO
import com.evtetra.productdetail.modules.optionselector.OptionSelectorModuleType

/**
 * Properties without defaults, such as availableToSellIndicator, styles, average, ratingsCount,
 * protectionPlans and the brand fields, must always be passed. Omitted ones fall back to null,
 * empty lists, false flags, a maxOrderableQuantity of 1 or SolbelioBO.EMPTY. The var properties
 * can be reassigned after construction.
 */
class ProductModel(val productNumber: String,
                   val itemNumber: String,
                   val type: ProductKind,
                   val shortDescription: String,
                   val shortDubner: String? = null,
                   val longDescription: String? = null,
                   val availableToSellIndicator: AtsDetails,
                   var baseImageUrl: String? = null,
                   val pricing: Pricing2? = null,
                   val maxOrderableQuantity: Int = DEFAULT_MAX_ORDERABLE_QUANTITY_VALUE,
                   val items: List<Item2> = emptyList(),
                   val styles: Map<String, List<Style>>,
                   val preOpenDetails: PreopenDetails? = null,
                   val shippingAndHandling: ShippingAndHandling? = null,
                   val multiQuantityDiscount: MultiQuantityDiscount? = null,
                   val attributes: ProductAttributes? = null,
                   val productSet: ProductSetModel? = null,
                   var assets: List<Asset>? = null,
                   val average: Float,
                   val ratingsCount: Int,
                   val canonicalUrl: String?,
                   val promotionalTextsMap: Map<PromoType, List<String>>? = null,
                   val protectionPlans: List<ProtectionPlan>,
                   val disposalDetails: DisposalDetails?,
                   val meta: Map<DescriptionType, String>? = null,
                   val brandName: String?,
                   val brandId: String?,
                   val brandUrl: String?,
                   val primaryClassCode: String?,
                   val componentProducts: List<ComponentProduct>? = null,
                   val relatedProducts: List<RelatedProduct2>? = null,
                   val promotions: List<ContentBO>? = null,
                   val ixnoTorPromptText: String? = null,
                   val continuityType: String? = null,
                   val personalizationTemplate: String? = null,
                   var shouldUseAlternateBuyButtons: Boolean = false,
                   var shouldUsePDPPromoHub: Boolean = false,
                   var shouldUsePDPPriceBlock: Boolean = false,
                   var shouldUsePDPZaldeNex: Boolean = false,
                   var shouldUsePDPHideShipping: Boolean = false,
                   var shouldUsePDPPinchToZoom: Boolean = false,
                   var shouldShowAlbyWidget: Boolean = false,
                   var solbelio: SolbelioBO = SolbelioBO.EMPTY,
                   val categories: List<ProductCategory>? = null
): Parcelable {

    // properties
    val inStockItems = items.filter { it.ats != AtsDetails.OUT_OF_STOCK }
    // first one-shot or auto-delivery related product that points to a different product number
    val alternateRelatedProduct = relatedProducts?.firstOrNull {
        (it.relatedProductType == RelatedProductType.ONESHOT || it.relatedProductType == RelatedProductType.IXNOTOR) &&
            !it.productNumber.isNullOrEmpty() && it.productNumber != productNumber
    }
    // Built from the current values on every access, so "Lamp" with product number "A1" gives
    // "PRODUCT: Lamp (A1)".
    val productLabel: String get() = "$PRODUCT_LABEL_PREFIX$shortDescription ($productNumber)"
    // The header badge flags; null until something sets them, so no flagged badge is shown.
    var badgeFlags: BadgeFlags? = null
    
    // functions
    fun getOptionsForModule(type: OptionSelectorModuleType): List<Style> = with(type) {
        // Inside with(type), "this" is the passed module type, not the product. Only the product
        // and size option modules are mapped, so any other module type throws
        // UnknownItemException.
        when (this) {
            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> getColors()
            OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> getSizeOptions()
            else -> throw UnknownItemException()
        }
    }

    // Each attribute check here and below yields false when attributes is null, so a product
    // without attributes reads as having none of the flags.
    fun isDropShip() = attributes?.isDropShip ?: false
    fun hasAttributeO() = attributes?.isAttributeO ?: false
    fun hasAttributeP() = attributes?.isAttributeP ?: false
    // The return policy message module carries it as its isReturnable flag.
    fun hasReturnPolicy() = attributes?.isReturnable ?: false
    // Set from the PDP_HIDESHIPPING_ANDROID test by the detail loader.
    fun isShippingMessageHidden() = shouldUsePDPHideShipping
    // The return message is only for a product that can be returned.
    fun isReturnMessageHidden() = !hasReturnPolicy()
    // A product sold by phone only shows none of the page's messages.
    fun isMessagingHidden() = attributes?.isPhoneOnly ?: false
    // Takes the first asset whose type code is SIZEGUIDE. It gives null when assets is null, when
    // no asset matches, or when that asset's url is null.
    fun getSizeGuideText(): String? = assets?.firstOrNull { it.typeCode == TypeCode.SIZEGUIDE }?.url
    fun getSizeOptions() = styles["SIZES"] ?: emptyList()
    // A "COLORS" key mapped to an empty list counts as having no colors. getColors never returns
    // null, so isNullOrEmpty only tests for emptiness here.
    fun hasColors() = styles.containsKey("COLORS") && !getColors().isNullOrEmpty()
    fun hasAttributeText() = !attributes?.text.isNullOrEmpty()
    // Works the same way as hasColors: the "SIZES" key must exist and hold at least one style.
    fun hasSizes() = styles.containsKey("SIZES") && !styles["SIZES"].isNullOrEmpty()
    fun isGroup() = type == ProductKind.GROUP
    fun isAdvancedOrderOnly() = this.availableToSellIndicator == AtsDetails.ADVANCED_ORDER_ONLY

    // A null componentProducts falls back to the product's own stock check. An empty list counts
    // as out of stock. Otherwise the result is true only when every component is OUT_OF_STOCK, so
    // components [OUT_OF_STOCK, OUT_OF_STOCK] give true, and a single component with any other
    // indicator gives false.
    fun isComponentsOutOfStock(): Boolean = componentProducts?.let {
        if (it.isNotEmpty()) {
            val anyListingInStock = it.any { listing -> listing.availableToSellIndicator != AtsDetails.OUT_OF_STOCK }
            !anyListingInStock
        } else {
            true
        }
    } ?: isOutOfStockOrEmpty()

    // Delegates to ProductAttributes.hasAttributes, with false when there are no attributes.
    fun hasProductAttributes() = attributes?.hasAttributes() ?: false

    // A null productSet makes the left side null, which never equals C1N1, so the result is false.
    fun isSingleItemProductSet(): Boolean = productSet?.configuration == CardinalityType.C1N1

    // Keeps each color style that at least one item with a matching colorCode and a
    // non-OUT_OF_STOCK indicator points to. The order of getColors is kept. For example, colors
    // [RED, BLUE] where only the BLUE items are out of stock give [RED]. The also block runs on
    // the result of any, and with no items the && short-circuits, so nothing is added.
    fun getAvailableColors(): List<Style> {
        val availableColors = arrayListOf<Style>()
        getColors().forEach { style ->
            items.isNotEmpty() && items.any { item -> item.colorCode == style.code && item.ats != AtsDetails.OUT_OF_STOCK }.also { inStock ->
                if (inStock) {
                    availableColors.add(style)
                }
            }
        }
        return availableColors
    }

    // Filters inStockItems, which was fixed at construction from items minus the OUT_OF_STOCK
    // ones. Only the codes that are non-empty take part. Color "R" with a null size matches every
    // in-stock "R" item whatever its size. When both codes are null or empty, no item is returned.
    fun getItemsByColorAndSize(colorCode: String?, sizeCode: String?): List<Item2> = when {
        colorCode.isNullOrEmpty().not() && sizeCode.isNullOrEmpty().not() -> {
            inStockItems.filter { it.colorCode == colorCode && it.sizeCode == sizeCode }
        }

        colorCode.isNullOrEmpty().not() -> {
            inStockItems.filter { it.colorCode == colorCode }
        }

        sizeCode.isNullOrEmpty().not() -> {
            inStockItems.filter { it.sizeCode == sizeCode }
        }

        else -> emptyList()
    }

    // Mirrors getAvailableColors for sizes: each size style stays only if some item with that
    // sizeCode is not OUT_OF_STOCK, and the size option order is kept.
    fun getSizesInStock(): List<Style> {
        val inStockStyles = arrayListOf<Style>()
        getSizeOptions().forEach { style ->
            items.isNotEmpty() && items.any { item -> item.sizeCode == style.code && item.ats != AtsDetails.OUT_OF_STOCK }.also { inStock ->
                if (inStock) {
                    inStockStyles.add(style)
                }
            }
        }
        return inStockStyles
    }

    fun hasAttributeI(): Boolean = attributes?.isAttributeI ?: false
    fun hasAttributeJ(): Boolean = attributes?.isAttributeJ ?: false
    fun hasAttributeK(): Boolean = attributes?.isAttributeK ?: false

    // A product without pre-open details is never pre-open eligible.
    fun isPreOpenEligible(): Boolean = preOpenDetails?.preOpen ?: false

    // True when the product's own indicator is OUT_OF_STOCK or no in-stock item is left. A product
    // whose indicator is not OUT_OF_STOCK but whose two items are both OUT_OF_STOCK still gives
    // true, and so does one with no items at all.
    fun isOutOfStockOrEmpty() = isOutOfStock() || inStockItems.isEmpty()
    fun isOutOfStock() = this.availableToSellIndicator == AtsDetails.OUT_OF_STOCK
    fun getColors() = styles["COLORS"] ?: emptyList()

    fun isSet() = type == ProductKind.SET

    // Returning 0 flags no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property in declaration order and stops at the first difference.
    // badgeFlags is ignored, so two models that differ only in badge flags are equal. The derived
    // properties follow from items and relatedProducts.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductModel) return false
        if (productNumber != other.productNumber) return false
        if (itemNumber != other.itemNumber) return false
        if (type != other.type) return false
        if (shortDescription != other.shortDescription) return false
        if (shortDubner != other.shortDubner) return false
        if (longDescription != other.longDescription) return false
        if (availableToSellIndicator != other.availableToSellIndicator) return false
        if (baseImageUrl != other.baseImageUrl) return false
        if (pricing != other.pricing) return false
        if (maxOrderableQuantity != other.maxOrderableQuantity) return false
        if (items != other.items) return false
        if (styles != other.styles) return false
        if (preOpenDetails != other.preOpenDetails) return false
        if (shippingAndHandling != other.shippingAndHandling) return false
        if (multiQuantityDiscount != other.multiQuantityDiscount) return false
        if (attributes != other.attributes) return false
        if (productSet != other.productSet) return false
        if (assets != other.assets) return false
        // compareTo treats two NaN values as equal and tells 0.0f from -0.0f, which matches
        // Float.hashCode and keeps equals consistent with hashCode.
        if (average.compareTo(other.average) != 0) return false
        if (ratingsCount != other.ratingsCount) return false
        if (canonicalUrl != other.canonicalUrl) return false
        if (promotionalTextsMap != other.promotionalTextsMap) return false
        if (protectionPlans != other.protectionPlans) return false
        if (disposalDetails != other.disposalDetails) return false
        if (meta != other.meta) return false
        if (brandName != other.brandName) return false
        if (brandId != other.brandId) return false
        if (brandUrl != other.brandUrl) return false
        if (primaryClassCode != other.primaryClassCode) return false
        if (componentProducts != other.componentProducts) return false
        if (relatedProducts != other.relatedProducts) return false
        if (promotions != other.promotions) return false
        if (ixnoTorPromptText != other.ixnoTorPromptText) return false
        if (continuityType != other.continuityType) return false
        if (personalizationTemplate != other.personalizationTemplate) return false
        if (shouldUseAlternateBuyButtons != other.shouldUseAlternateBuyButtons) return false
        if (shouldUsePDPPromoHub != other.shouldUsePDPPromoHub) return false
        if (shouldUsePDPPriceBlock != other.shouldUsePDPPriceBlock) return false
        if (shouldUsePDPZaldeNex != other.shouldUsePDPZaldeNex) return false
        if (shouldUsePDPHideShipping != other.shouldUsePDPHideShipping) return false
        if (shouldUsePDPPinchToZoom != other.shouldUsePDPPinchToZoom) return false
        if (shouldShowAlbyWidget != other.shouldShowAlbyWidget) return false
        if (solbelio != other.solbelio) return false
        if (categories != other.categories) return false
        return true
    }

    // Folds the same properties as equals, using the usual multiply-by-31 scheme, with 0 for a
    // null property. Reassigning a var such as baseImageUrl, assets or one of the should flags
    // changes the hash, so a model stored in a hashed set or used as a map key can no longer be
    // found there after such a change.
    override fun hashCode(): Int {
        var result = productNumber.hashCode()
        result = 31 * result + itemNumber.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + shortDescription.hashCode()
        result = 31 * result + (shortDubner?.hashCode() ?: 0)
        result = 31 * result + (longDescription?.hashCode() ?: 0)
        result = 31 * result + availableToSellIndicator.hashCode()
        result = 31 * result + (baseImageUrl?.hashCode() ?: 0)
        result = 31 * result + (pricing?.hashCode() ?: 0)
        result = 31 * result + maxOrderableQuantity.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + styles.hashCode()
        result = 31 * result + (preOpenDetails?.hashCode() ?: 0)
        result = 31 * result + (shippingAndHandling?.hashCode() ?: 0)
        result = 31 * result + (multiQuantityDiscount?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (productSet?.hashCode() ?: 0)
        result = 31 * result + (assets?.hashCode() ?: 0)
        result = 31 * result + average.hashCode()
        result = 31 * result + ratingsCount.hashCode()
        result = 31 * result + (canonicalUrl?.hashCode() ?: 0)
        result = 31 * result + (promotionalTextsMap?.hashCode() ?: 0)
        result = 31 * result + protectionPlans.hashCode()
        result = 31 * result + (disposalDetails?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (brandUrl?.hashCode() ?: 0)
        result = 31 * result + (primaryClassCode?.hashCode() ?: 0)
        result = 31 * result + (componentProducts?.hashCode() ?: 0)
        result = 31 * result + (relatedProducts?.hashCode() ?: 0)
        result = 31 * result + (promotions?.hashCode() ?: 0)
        result = 31 * result + (ixnoTorPromptText?.hashCode() ?: 0)
        result = 31 * result + (continuityType?.hashCode() ?: 0)
        result = 31 * result + (personalizationTemplate?.hashCode() ?: 0)
        result = 31 * result + shouldUseAlternateBuyButtons.hashCode()
        result = 31 * result + shouldUsePDPPromoHub.hashCode()
        result = 31 * result + shouldUsePDPPriceBlock.hashCode()
        result = 31 * result + shouldUsePDPZaldeNex.hashCode()
        result = 31 * result + shouldUsePDPHideShipping.hashCode()
        result = 31 * result + shouldUsePDPPinchToZoom.hashCode()
        result = 31 * result + shouldShowAlbyWidget.hashCode()
        result = 31 * result + solbelio.hashCode()
        result = 31 * result + (categories?.hashCode() ?: 0)
        return result
    }

    // Prints every constructor property through its own toString; badgeFlags and the derived
    // properties are left out.
    override fun toString(): String {
        return "ProductModel(productNumber=$productNumber, itemNumber=$itemNumber, type=$type, shortDescription=$shortDescription, shortDubner=$shortDubner, longDescription=$longDescription, availableToSellIndicator=$availableToSellIndicator, baseImageUrl=$baseImageUrl, pricing=$pricing, maxOrderableQuantity=$maxOrderableQuantity, items=$items, styles=$styles, preOpenDetails=$preOpenDetails, shippingAndHandling=$shippingAndHandling, multiQuantityDiscount=$multiQuantityDiscount, attributes=$attributes, productSet=$productSet, assets=$assets, average=$average, ratingsCount=$ratingsCount, canonicalUrl=$canonicalUrl, promotionalTextsMap=$promotionalTextsMap, protectionPlans=$protectionPlans, disposalDetails=$disposalDetails, meta=$meta, brandName=$brandName, brandId=$brandId, brandUrl=$brandUrl, primaryClassCode=$primaryClassCode, componentProducts=$componentProducts, relatedProducts=$relatedProducts, promotions=$promotions, ixnoTorPromptText=$ixnoTorPromptText, continuityType=$continuityType, personalizationTemplate=$personalizationTemplate, shouldUseAlternateBuyButtons=$shouldUseAlternateBuyButtons, shouldUsePDPPromoHub=$shouldUsePDPPromoHub, shouldUsePDPPriceBlock=$shouldUsePDPPriceBlock, shouldUsePDPZaldeNex=$shouldUsePDPZaldeNex, shouldUsePDPHideShipping=$shouldUsePDPHideShipping, shouldUsePDPPinchToZoom=$shouldUsePDPPinchToZoom, shouldShowAlbyWidget=$shouldShowAlbyWidget, solbelio=$solbelio, categories=$categories)"
    }

    // Writes the properties in constructor order. Strings go through writeString, which accepts
    // null. A nullable object or collection is preceded by an int marker: 0 for null, or 1
    // followed by its content. Lists and maps write their size before their entries.
    // createFromParcel reads in exactly this order, so a mismatch makes every later field read the
    // wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productNumber)
            writeString(itemNumber)
            // The type and the stock indicator are written by their own writeToParcel, without a
            // marker or class name, and are read back through their CREATOR rather than
            // readParcelable.
            type.writeToParcel(parcel, flags)
            writeString(shortDescription)
            writeString(shortDubner)
            writeString(longDescription)
            availableToSellIndicator.writeToParcel(parcel, flags)
            writeString(baseImageUrl)

            // A null pricing is written as a single int 0. A present one is written as 1 followed
            // by the pricing's own fields. The other nullable objects below follow the same
            // pattern.
            pricing.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            writeInt(maxOrderableQuantity)
            // Non-null lists get no null marker, only their size: an empty items list writes just
            // 0, and the reader then adds nothing.
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }

            // The layout is the entry count, then for each entry its key, its list size and its
            // styles. For example, {"COLORS": [a, b]} is written as 1, "COLORS", 2, a, b.
            writeInt(styles.size)
            styles.forEach {
                writeString(it.key)
                writeInt(it.value.size)
                it.value.forEach { it.writeToParcel(parcel, flags) }
            }

            preOpenDetails.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            shippingAndHandling.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            multiQuantityDiscount.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            attributes.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            productSet.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            // The marker and the size are separate, so a null asset list and an empty one stay
            // distinct after reading.
            assets.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                }
            }

            writeFloat(average)
            writeInt(ratingsCount)
            writeString(canonicalUrl)

            // Keys are written by enum constant name and read back with PromoType.valueOf, which
            // throws IllegalArgumentException for a name with no matching constant. Values use
            // writeStringList, which pairs with createStringArrayList on the reading side.
            promotionalTextsMap.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key.name)
                        writeStringList(it.value)
                    }
                }
            }

            // protectionPlans is non-null, so only its size and entries are written, with no
            // marker.
            writeInt(protectionPlans.size)
            protectionPlans.forEach { it.writeToParcel(parcel, flags) }

            disposalDetails.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            // Same layout as the promotional texts: marker, count, then each DescriptionType name
            // followed by its string value.
            meta.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key.name)
                        writeString(it.value)
                    }
                }
            }

            writeString(brandName)
            writeString(brandId)
            writeString(brandUrl)
            writeString(primaryClassCode)

            componentProducts.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                }
            }

            relatedProducts.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                }
            }

            // writeParcelable stores each element's class name with its data, so the reader must
            // use readParcelable with a class loader that can find the element class.
            promotions.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { parcel.writeParcelable(it, flags) }
                }
            }
                writeString(ixnoTorPromptText)
            writeString(continuityType)
            writeString(personalizationTemplate)
            // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (shouldUseAlternateBuyButtons) 1 else 0)
            writeInt(if (shouldUsePDPPromoHub) 1 else 0)
            writeInt(if (shouldUsePDPPriceBlock) 1 else 0)
            writeInt(if (shouldUsePDPZaldeNex) 1 else 0)
            writeInt(if (shouldUsePDPHideShipping) 1 else 0)
            writeInt(if (shouldUsePDPPinchToZoom) 1 else 0)
            writeInt(if (shouldShowAlbyWidget) 1 else 0)
            // Written with writeParcelable, so the reader must use readParcelable; the reader also
            // asserts non-null, which holds because solbelio is a non-null property.
            parcel.writeParcelable(solbelio, flags)

            // Categories are written last, matching the last read in createFromParcel.
            categories.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                }
            }

        }
    }


    class ProductModelCreator : Parcelable.Creator<ProductModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductModel {
            return with(parcel) {
                // Kotlin evaluates arguments in the order they are written at the call site, even
                // when they are named, so the order of these named arguments is the read order and
                // must match writeToParcel. The non-null strings productNumber, itemNumber and
                // shortDescription use !!, so a null read there throws NullPointerException.
                ProductModel(
                    productNumber = parcel.readString()!!,
                    itemNumber = parcel.readString()!!,
                    type = ProductKind.CREATOR.createFromParcel(parcel),
                    shortDescription = parcel.readString()!!,
                    shortDubner = parcel.readString(),
                    longDescription = parcel.readString(),
                    availableToSellIndicator = AtsDetails.CREATOR.createFromParcel(parcel),
                    baseImageUrl = parcel.readString(),
                    pricing = if (parcel.readInt() == 0) null else Pricing2.CREATOR.createFromParcel(parcel),
                    maxOrderableQuantity = parcel.readInt(),
                    items = mutableListOf<Item2>().apply { repeat(parcel.readInt()) { add(Item2.CREATOR.createFromParcel(parcel)) } },
                    styles = mutableMapOf<String, List<Style>>().apply {
                        // mutableMapOf keeps insertion order, so the rebuilt styles map iterates
                        // in the order the entries were written.
                        repeat(parcel.readInt()) {
                            val key = parcel.readString()!!
                            val size = parcel.readInt()
                            val value = mutableListOf<Style>().apply {
                                repeat(size) {
                                    add(Style.CREATOR.createFromParcel(parcel))
                                }
                            }
                            put(key, value)
                        }
                    },
                    preOpenDetails = if (parcel.readInt() == 0) null else PreopenDetails.CREATOR.createFromParcel(parcel),
                    shippingAndHandling = if (parcel.readInt() == 0) null else ShippingAndHandling.CREATOR.createFromParcel(parcel),
                    multiQuantityDiscount = if (parcel.readInt() == 0) null else MultiQuantityDiscount.CREATOR.createFromParcel(parcel),
                    attributes = if (parcel.readInt() == 0) null else ProductAttributes.CREATOR.createFromParcel(parcel),
                    productSet = if (parcel.readInt() == 0) null else ProductSetModel.CREATOR.createFromParcel(parcel),
                    assets = if (parcel.readInt() == 0) null else mutableListOf<Asset>().apply {
                        // The size is read only after a non-zero marker, mirroring the write side.
                        repeat(
                            parcel.readInt()
                        ) { add(Asset.CREATOR.createFromParcel(parcel)) }
                    },
                    average = parcel.readFloat(),
                    ratingsCount = parcel.readInt(),
                    canonicalUrl = parcel.readString(),
                    promotionalTextsMap = if (parcel.readInt() == 0) null else mutableMapOf<PromoType, List<String>?>().apply {
                        // The map is built with nullable values, because createStringArrayList is
                        // declared nullable, and then cast to the property's non-null type.
                        repeat(parcel.readInt()) {
                            put(PromoType.valueOf(parcel.readString()!!), parcel.createStringArrayList())
                        }
                    } as Map<PromoType, List<String>>,
                    protectionPlans = mutableListOf<ProtectionPlan>().apply { repeat(parcel.readInt()) { add(ProtectionPlan.CREATOR.createFromParcel(parcel)) } },
                    disposalDetails = if (parcel.readInt() == 0) null else DisposalDetails.CREATOR.createFromParcel(parcel),
                    meta = if (parcel.readInt() == 0) null else mutableMapOf<DescriptionType, String?>().apply {
                        repeat(parcel.readInt()) {
                            // Each key is read first with readString and valueOf, and its value
                            // comes from the next string in the parcel.
                            put(DescriptionType.valueOf(parcel.readString()!!), parcel.readString())
                        }
                    } as Map<DescriptionType, String>,
                    brandName = parcel.readString(),
                    brandId = parcel.readString(),
                    brandUrl = parcel.readString(),
                    primaryClassCode = parcel.readString(),
                    componentProducts = if (parcel.readInt() == 0) null else mutableListOf<ComponentProduct>().apply {
                        repeat(
                            parcel.readInt()
                        ) { add(ComponentProduct.CREATOR.createFromParcel(parcel)) }
                    },
                    relatedProducts = if (parcel.readInt() == 0) null else mutableListOf<RelatedProduct2>().apply {
                        repeat(
                            parcel.readInt()
                        ) { add(RelatedProduct2.CREATOR.createFromParcel(parcel)) }
                    },
                    promotions = if (parcel.readInt() == 0) null else mutableListOf<ContentBO?>().apply {
                        // Each promotion is read with ProductModel's class loader, which must be
                        // able to load the concrete class name written by writeParcelable.
                        repeat(
                            parcel.readInt()
                        ) { add(parcel.readParcelable(ProductModel::class.java.classLoader)) }
                    } as List<ContentBO>,
                    ixnoTorPromptText = parcel.readString(),
                    continuityType = parcel.readString(),
                    personalizationTemplate = parcel.readString(),
                    shouldUseAlternateBuyButtons = parcel.readInt() != 0,
                    shouldUsePDPPromoHub = parcel.readInt() != 0,
                    shouldUsePDPPriceBlock = parcel.readInt() != 0,
                    shouldUsePDPZaldeNex = parcel.readInt() != 0,
                    shouldUsePDPHideShipping = parcel.readInt() != 0,
                    shouldUsePDPPinchToZoom = parcel.readInt() != 0,
                    shouldShowAlbyWidget = parcel.readInt() != 0,
                    solbelio = parcel.readParcelable(ProductModel::class.java.classLoader)!!,
                    categories = if (parcel.readInt() == 0) null else mutableListOf<ProductCategory>().apply {
                        repeat(
                            parcel.readInt()
                        ) { add(ProductCategory.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }
        }

        /**
         * The platform uses this for arrays of models; the slots start as null.
         */
        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = ProductModelCreator()

        /**
         * This is the maxOrderableQuantity used when the constructor argument is omitted; EMPTY
         * uses it as well.
         */
        private const val DEFAULT_MAX_ORDERABLE_QUANTITY_VALUE = 1
        /**
         * This is one shared instance: it is a GROUP with the OUT_OF_STOCK indicator, no items and
         * no styles, so isGroup, isOutOfStock and isOutOfStockOrEmpty are true, while hasColors
         * and hasSizes are false. Its var properties can be reassigned, and a change made through
         * any reference is seen by every user of EMPTY.
         */
        val EMPTY = ProductModel(
            productNumber = "",
            itemNumber = "",
            type = ProductKind.GROUP,
            shortDescription = "",
            longDescription = "",
            availableToSellIndicator = AtsDetails.OUT_OF_STOCK,
            maxOrderableQuantity = DEFAULT_MAX_ORDERABLE_QUANTITY_VALUE,
            styles = emptyMap(),
            shippingAndHandling = null,
            average = 0.0f,
            ratingsCount = 0,
            canonicalUrl = "",
            disposalDetails = DisposalDetails(),
            componentProducts = null,
            protectionPlans = emptyList(),
            promotions = null,
            multiQuantityDiscount = null,
            shortDubner = null,
            baseImageUrl = null,
            pricing = null,
            brandName = "",
            primaryClassCode = "",
            brandId = "",
            brandUrl = ""
        )
    }
}

/**
 * This is the prefix of productLabel, placed before the short description and the parenthesized
 * product number.
 */
const val PRODUCT_LABEL_PREFIX = "PRODUCT: "
