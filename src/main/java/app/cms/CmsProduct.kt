/*
 * Holds one product's display data (prices and their spoken descriptions, badge, rating,
 * energy-label links and several flags) as mutable fields, and carries it between Android
 * components as a Parcelable. Read-only properties expose those fields under the names other
 * screens use, and derive the shown price and the struck-through price from the special and shop
 * prices. equals, hashCode and the parcel code each cover every constructor field. writeToParcel
 * and the companion's createFromParcel are tied only by the order in which they write and read
 * fields, so adding, removing or reordering a field means changing both at the same position.
 */
package app.cms

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Every field is a public mutable JvmField with a default, so Java code reads and writes it
 * directly and Kotlin callers can pass only the named arguments they have. Rating and review count
 * default to 0, both highlight bounds to -1 (never a valid index), both badge colours to
 * Color.WHITE and showAdditionalInformation to true.
 */
class CmsProduct(
    @JvmField var id: String? = null,
    @JvmField var shortDescription: CharSequence? = null,
    @JvmField var baseImageUrl: String? = null,
    @JvmField var shippingAndHandlingCharge: String? = null,
    @JvmField var rating: Float = 0f,
    @JvmField var shopPrice: String? = null,
    @JvmField var shopPriceContentDescription: String? = null,
    @JvmField var specialPrice: String? = null,
    @JvmField var specialPriceContentDescription: String? = null,
    @JvmField var comparisonPrice: String? = null,
    @JvmField var comparisonPriceContentDescription: String? = null,
    @JvmField var comparisonPriceDisplayMessage: String? = null,
    @JvmField var reviewsCount: Int = 0,
    @JvmField var promoText: String? = null,
    @JvmField var badgeText: String? = null,
    @JvmField var badgeBackgroundColor: Int = Color.WHITE,
    @JvmField var badgeTextColor: Int = Color.WHITE,
    @JvmField var productCreditTerms: String? = null,
    @JvmField var basePrice: String? = null,
    @JvmField var basePriceContentDescription: String? = null,
    @JvmField var shortDescriptionHighlightStart: Int = -1,
    @JvmField var shortDescriptionHighlightEnd: Int = -1,
    @JvmField var hasSpecialPriceRange: Boolean = false,
    @JvmField var hasShopPriceRange: Boolean = false,
    @JvmField var contentDescription: CharSequence? = null,
    @JvmField var hasMoreColorsAvailable: Boolean = false,
    @JvmField var taxableText: String? = null,
    @JvmField var priceDescription: String? = null,
    @JvmField var energyClass: String? = null,
    @JvmField var energyLabelUrl: String? = null,
    @JvmField var energyDataSheetUrl: String? = null,
    @JvmField var energyDataSheetName: String? = null,
    @JvmField var showAdditionalInformation: Boolean = true,
    @JvmField var isNew: Boolean = false,
    @JvmField var isWebOnly: Boolean = false,
    @JvmField var isMensProduct: Boolean = false,
    @JvmField var useCreditTermsVariant: Boolean = false,
    @JvmField var brandName: String? = null,
    /** Set on the products a recommendation service chose. */
    @JvmField var isRecommended: Boolean = false,
) : Parcelable {
    /** The product list and strip items' names for the fields above. */
    val imageUrl: String? get() = baseImageUrl
    val imageDescription: CharSequence? get() = contentDescription
    val description: CharSequence? get() = shortDescription
    val badgeColor: Int get() = badgeBackgroundColor
    val promotionText: String? get() = promoText
    val reviewCount: Int get() = reviewsCount
    // Because showAdditionalInformation defaults to true, the notice shows unless a caller turns
    // it off.
    val showNotice: Boolean get() = showAdditionalInformation
    // regularPrice is the raw shop price whether or not a special price exists, unlike price
    // below. With specialPrice "9.99" and shopPrice "14.99", price is "9.99", wasPrice "14.99" and
    // regularPrice "14.99". With specialPrice null or empty, price is "14.99" and wasPrice is
    // null.
    val regularPrice: String? get() = shopPrice
    /** The shop price (the price sold at without a special price), as the inventory tile's pricing names it. */
    val sellingPrice: String? get() = shopPrice
    // Reads the shop-price description, so the spoken text always follows the same field as
    // sellingPrice.
    val sellingPriceContentDescription: String? get() = shopPriceContentDescription
    /** The price shown: the special price when there is one, else the shop price. */
    val price: String? get() = if (specialPrice.isNullOrEmpty()) shopPrice else specialPrice
    /** The shop price struck through beside a special price; null without one. */
    val wasPrice: String? get() = if (specialPrice.isNullOrEmpty()) null else shopPrice

    // Returns 0 because the parcel holds only strings, char sequences, ints and a float, and never
    // a file descriptor.
    override fun describeContents(): Int = 0

    // Checks identity first, then the type, then compares field by field and returns false at the
    // first difference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsProduct) return false

        if (id != other.id) return false
        // CharSequence fields compare with their own equals, so a plain String and a styled
        // sequence with the same text are not equal when the String is on the left.
        if (shortDescription != other.shortDescription) return false
        if (baseImageUrl != other.baseImageUrl) return false
        if (shippingAndHandlingCharge != other.shippingAndHandlingCharge) return false
        // compareTo is used instead of != so that two NaN ratings count as equal while 0.0f and
        // -0.0f do not. This matches Float.hashCode, which hashes the bit pattern.
        if (rating.compareTo(other.rating) != 0) return false
        if (shopPrice != other.shopPrice) return false
        if (shopPriceContentDescription != other.shopPriceContentDescription) return false
        if (specialPrice != other.specialPrice) return false
        if (specialPriceContentDescription != other.specialPriceContentDescription) return false
        if (comparisonPrice != other.comparisonPrice) return false
        if (comparisonPriceContentDescription != other.comparisonPriceContentDescription) return false
        if (comparisonPriceDisplayMessage != other.comparisonPriceDisplayMessage) return false
        if (reviewsCount != other.reviewsCount) return false
        if (promoText != other.promoText) return false
        if (badgeText != other.badgeText) return false
        if (badgeBackgroundColor != other.badgeBackgroundColor) return false
        if (badgeTextColor != other.badgeTextColor) return false
        if (productCreditTerms != other.productCreditTerms) return false
        if (basePrice != other.basePrice) return false
        if (basePriceContentDescription != other.basePriceContentDescription) return false
        if (shortDescriptionHighlightStart != other.shortDescriptionHighlightStart) return false
        if (shortDescriptionHighlightEnd != other.shortDescriptionHighlightEnd) return false
        if (hasSpecialPriceRange != other.hasSpecialPriceRange) return false
        if (hasShopPriceRange != other.hasShopPriceRange) return false
        if (contentDescription != other.contentDescription) return false
        if (hasMoreColorsAvailable != other.hasMoreColorsAvailable) return false
        if (taxableText != other.taxableText) return false
        if (priceDescription != other.priceDescription) return false
        if (energyClass != other.energyClass) return false
        if (energyLabelUrl != other.energyLabelUrl) return false
        if (energyDataSheetUrl != other.energyDataSheetUrl) return false
        if (energyDataSheetName != other.energyDataSheetName) return false
        if (showAdditionalInformation != other.showAdditionalInformation) return false
        if (isNew != other.isNew) return false
        if (isWebOnly != other.isWebOnly) return false
        if (isMensProduct != other.isMensProduct) return false
        if (brandName != other.brandName) return false
        if (isRecommended != other.isRecommended) return false
        // The final comparison is returned directly. useCreditTermsVariant is checked last here
        // but is folded into hashCode before brandName; the order differs, but equal objects still
        // get equal hashes.
        return useCreditTermsVariant == other.useCreditTermsVariant
    }

    // Folds each field in turn: multiply by 31, then add the field's hash, with Int overflow
    // wrapping silently and null strings adding 0. Example: with id "a" (hash 97) and
    // shortDescription null, result is 97, then 3007 after the multiply, and still 3007 after
    // adding 0.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result *= 31
        result += shortDescription?.hashCode() ?: 0
        result *= 31
        result += baseImageUrl?.hashCode() ?: 0
        result *= 31
        result += shippingAndHandlingCharge?.hashCode() ?: 0
        result *= 31
        // Float.hashCode uses the bit pattern, so it agrees with the compareTo test in equals.
        result += rating.hashCode()
        result *= 31
        result += shopPrice?.hashCode() ?: 0
        result *= 31
        result += shopPriceContentDescription?.hashCode() ?: 0
        result *= 31
        result += specialPrice?.hashCode() ?: 0
        result *= 31
        result += specialPriceContentDescription?.hashCode() ?: 0
        result *= 31
        result += comparisonPrice?.hashCode() ?: 0
        result *= 31
        result += comparisonPriceContentDescription?.hashCode() ?: 0
        result *= 31
        result += comparisonPriceDisplayMessage?.hashCode() ?: 0
        result *= 31
        result += reviewsCount.hashCode()
        result *= 31
        result += promoText?.hashCode() ?: 0
        result *= 31
        result += badgeText?.hashCode() ?: 0
        result *= 31
        result += badgeBackgroundColor.hashCode()
        result *= 31
        result += badgeTextColor.hashCode()
        result *= 31
        result += productCreditTerms?.hashCode() ?: 0
        result *= 31
        result += basePrice?.hashCode() ?: 0
        result *= 31
        result += basePriceContentDescription?.hashCode() ?: 0
        result *= 31
        result += shortDescriptionHighlightStart.hashCode()
        result *= 31
        result += shortDescriptionHighlightEnd.hashCode()
        result *= 31
        // Boolean hashes are 1231 for true and 1237 for false, so flipping any flag changes the
        // result.
        result += hasSpecialPriceRange.hashCode()
        result *= 31
        result += hasShopPriceRange.hashCode()
        result *= 31
        // contentDescription is nullable. This call resolves to Kotlin's Any?.hashCode extension,
        // which gives 0 for null, the same as the ?: 0 used on the other nullable fields.
        result += contentDescription.hashCode()
        result *= 31
        result += hasMoreColorsAvailable.hashCode()
        result *= 31
        result += taxableText?.hashCode() ?: 0
        result *= 31
        result += priceDescription?.hashCode() ?: 0
        result *= 31
        result += energyClass?.hashCode() ?: 0
        result *= 31
        result += energyLabelUrl?.hashCode() ?: 0
        result *= 31
        result += energyDataSheetUrl?.hashCode() ?: 0
        result *= 31
        result += energyDataSheetName?.hashCode() ?: 0
        result *= 31
        result += showAdditionalInformation.hashCode()
        result *= 31
        result += isNew.hashCode()
        result *= 31
        result += isWebOnly.hashCode()
        result *= 31
        result += isMensProduct.hashCode()
        result *= 31
        result += useCreditTermsVariant.hashCode()
        result *= 31
        result += brandName?.hashCode() ?: 0
        result *= 31
        result += isRecommended.hashCode()
        return result
    }

    // Prints every field by name. CharSequence fields print their plain text, so styling spans do
    // not appear.
    override fun toString(): String =
        "CmsProductBO(id=$id, shortDescription=$shortDescription, baseImageUrl=$baseImageUrl, " +
                "shippingAndHandlingCharge=$shippingAndHandlingCharge, rating=$rating, shopPrice=$shopPrice, " +
                "shopPriceContentDescription=$shopPriceContentDescription, specialPrice=$specialPrice, " +
                "specialPriceContentDescription=$specialPriceContentDescription, comparisonPrice=$comparisonPrice, " +
                "comparisonPriceContentDescription=$comparisonPriceContentDescription, " +
                "comparisonPriceDisplayMessage=$comparisonPriceDisplayMessage, reviewsCount=$reviewsCount, " +
                "promoText=$promoText, badgeText=$badgeText, badgeBackgroundColor=$badgeBackgroundColor, " +
                "badgeTextColor=$badgeTextColor, productCreditTerms=$productCreditTerms, basePrice=$basePrice, " +
                "basePriceContentDescription=$basePriceContentDescription, shortDescriptionHighlightStart=$shortDescriptionHighlightStart, " +
                "shortDescriptionHighlightEnd=$shortDescriptionHighlightEnd, hasSpecialPriceRange=$hasSpecialPriceRange, " +
                "hasShopPriceRange=$hasShopPriceRange, contentDescription=$contentDescription, " +
                "hasMoreColorsAvailable=$hasMoreColorsAvailable, " +
                "taxableText=$taxableText, priceDescription=$priceDescription, " +
                "energyClass=$energyClass, energyLabelUrl=$energyLabelUrl, energyDataSheetUrl=$energyDataSheetUrl, " +
                "energyDataSheetName=$energyDataSheetName, showAdditionalInformation=$showAdditionalInformation, " +
                "isNew=$isNew, isWebOnly=$isWebOnly, isMensProduct=$isMensProduct, useCreditTermsVariant=$useCreditTermsVariant, brandName=$brandName, isRecommended=$isRecommended)"

    // Writes fields in constructor order, and createFromParcel reads them back by position. The
    // parcel carries no names, so one field out of step shifts every later value into the wrong
    // field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // TextUtils.writeToParcel writes the text along with the styling spans it supports, and it
        // accepts null. This keeps spans that writeString would drop for a styled sequence.
        TextUtils.writeToParcel(shortDescription, dest, flags)
        dest.writeString(baseImageUrl)
        dest.writeString(shippingAndHandlingCharge)
        // The float is written raw, so a NaN or negative rating survives the round trip unchanged.
        dest.writeFloat(rating)
        dest.writeString(shopPrice)
        dest.writeString(shopPriceContentDescription)
        dest.writeString(specialPrice)
        dest.writeString(specialPriceContentDescription)
        dest.writeString(comparisonPrice)
        dest.writeString(comparisonPriceContentDescription)
        dest.writeString(comparisonPriceDisplayMessage)
        dest.writeInt(reviewsCount)
        dest.writeString(promoText)
        dest.writeString(badgeText)
        dest.writeInt(badgeBackgroundColor)
        dest.writeInt(badgeTextColor)
        dest.writeString(productCreditTerms)
        dest.writeString(basePrice)
        dest.writeString(basePriceContentDescription)
        dest.writeInt(shortDescriptionHighlightStart)
        dest.writeInt(shortDescriptionHighlightEnd)
        // Booleans travel as ints 1 and 0, and createFromParcel reads any non-zero value as true.
        dest.writeInt(if (hasSpecialPriceRange) 1 else 0)
        dest.writeInt(if (hasShopPriceRange) 1 else 0)
        // Written the same way as shortDescription, and read back by
        // TextUtils.CHAR_SEQUENCE_CREATOR at the matching position.
        TextUtils.writeToParcel(contentDescription, dest, flags)
        dest.writeInt(if (hasMoreColorsAvailable) 1 else 0)
        dest.writeString(taxableText)
        dest.writeString(priceDescription)
        dest.writeString(energyClass)
        dest.writeString(energyLabelUrl)
        dest.writeString(energyDataSheetUrl)
        dest.writeString(energyDataSheetName)
        dest.writeInt(if (showAdditionalInformation) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isWebOnly) 1 else 0)
        dest.writeInt(if (isMensProduct) 1 else 0)
        dest.writeInt(if (useCreditTermsVariant) 1 else 0)
        dest.writeString(brandName)
        // This is the last value written, and it must stay the last value read.
        dest.writeInt(if (isRecommended) 1 else 0)
    }

    // The companion itself is the Parcelable.Creator, so CREATOR can simply refer to it.
    companion object CmsProductCreator : Parcelable.Creator<CmsProduct> {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsProduct> = this

        /**
         * Named arguments are evaluated in the order they are written at the call site. That
         * order, not the names, must match writeToParcel, because each read consumes the next
         * value in the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = CmsProduct(
            id = parcel.readString(),
            shortDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            baseImageUrl = parcel.readString(),
            shippingAndHandlingCharge = parcel.readString(),
            rating = parcel.readFloat(),
            shopPrice = parcel.readString(),
            shopPriceContentDescription = parcel.readString(),
            specialPrice = parcel.readString(),
            specialPriceContentDescription = parcel.readString(),
            comparisonPrice = parcel.readString(),
            comparisonPriceContentDescription = parcel.readString(),
            comparisonPriceDisplayMessage = parcel.readString(),
            reviewsCount = parcel.readInt(),
            promoText = parcel.readString(),
            badgeText = parcel.readString(),
            badgeBackgroundColor = parcel.readInt(),
            badgeTextColor = parcel.readInt(),
            productCreditTerms = parcel.readString(),
            basePrice = parcel.readString(),
            basePriceContentDescription = parcel.readString(),
            shortDescriptionHighlightStart = parcel.readInt(),
            shortDescriptionHighlightEnd = parcel.readInt(),
            hasSpecialPriceRange = parcel.readInt() != 0,
            hasShopPriceRange = parcel.readInt() != 0,
            contentDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            hasMoreColorsAvailable = parcel.readInt() != 0,
            taxableText = parcel.readString(),
            priceDescription = parcel.readString(),
            energyClass = parcel.readString(),
            energyLabelUrl = parcel.readString(),
            energyDataSheetUrl = parcel.readString(),
            energyDataSheetName = parcel.readString(),
            showAdditionalInformation = parcel.readInt() != 0,
            isNew = parcel.readInt() != 0,
            isWebOnly = parcel.readInt() != 0,
            isMensProduct = parcel.readInt() != 0,
            useCreditTermsVariant = parcel.readInt() != 0,
            brandName = parcel.readString(),
            isRecommended = parcel.readInt() != 0,
        )

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * it reads a typed array.
         */
        override fun newArray(size: Int) = arrayOfNulls<CmsProduct>(size)
    }
}
