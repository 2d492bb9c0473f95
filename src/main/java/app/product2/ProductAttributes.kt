/*
 * Holds the display and ordering flags of a product and carries them between Android components
 * through a Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, then passes them positionally to
 * the constructor. Booleans travel as ints, and strings may be null. hasAttributes and
 * isRedirectRequired are read-only checks on the restored flags, so they give the same answer
 * after a round trip.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * Every Boolean defaults to false and every String to null, so a default instance has no flags set
 * and no texts.
 */
data class ProductAttributes(
    val displayImageUrl: String? = null,

    val isDropShip: Boolean = false,
    val moreColorsAvailable: String? = null,
    val ageRestriction: Boolean = false,
    val isPhoneOnly: Boolean = false,
    val isDeliveryDateTimeSchedulable: Boolean = false,

    val orderLimitMessage: String? = null,
    val isCancellable: Boolean = false,
    val orderMade: Boolean = false,
    val isReturnable: Boolean = false,
    val labelText: String? = null,
    val productType: String? = null,
    val meta: String? = null,
    val manufacturerAddress: String? = null,
    val shape: String? = null,
    val usage: String? = null,
    val clothingType: String? = null,
    val jewelryType: String? = null,
    val freeCommentMessage: String? = null,
    val isNew: Boolean = false,
    val onAirType: String? = null,
    val webOnly: Boolean = false,
    val is72HoursPastSoldOut: Boolean = false,

    val isMensProduct: Boolean = false,

    val isGiftWrappingAvailable: Boolean = false,

    val isAttributeI: Boolean = false,
    val isAttributeJ: Boolean = false,
    val isAttributeK: Boolean = false,
    val isAttributeO: Boolean = false,
    val isAttributeP: Boolean = false,
    val text: String? = null,
    val isSkipRecommendations: Boolean = false
) : Parcelable {

    /**
     * True when any of the lettered attribute flags is set.
     */
    fun hasAttributes(): Boolean =
        isAttributeI || isAttributeJ || isAttributeK || isAttributeO || isAttributeP

    /**
     * True for a product 72 hours past sold out: the detail presenter then sends it to the
     * navigator's showUrl, which opens the sold-out page.
     */
    fun isRedirectRequired(): Boolean = is72HoursPastSoldOut

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is stored with writeInt as 1 for true and 0 for false, and each String with
     * writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayImageUrl)
        parcel.writeInt((if (isDropShip) 1 else 0) as Int)
        parcel.writeString(moreColorsAvailable)
        parcel.writeInt((if (ageRestriction) 1 else 0) as Int)
        parcel.writeInt((if (isPhoneOnly) 1 else 0) as Int)
        parcel.writeInt((if (isDeliveryDateTimeSchedulable) 1 else 0) as Int)

        parcel.writeString(orderLimitMessage)
        parcel.writeInt((if (isCancellable) 1 else 0) as Int)
        parcel.writeInt((if (orderMade) 1 else 0) as Int)
        parcel.writeInt((if (isReturnable) 1 else 0) as Int)
        parcel.writeString(labelText)
        parcel.writeString(productType)
        parcel.writeString(meta)
        parcel.writeString(manufacturerAddress)
        parcel.writeString(shape)
        parcel.writeString(usage)
        parcel.writeString(clothingType)
        parcel.writeString(jewelryType)
        parcel.writeString(freeCommentMessage)
        parcel.writeInt((if (isNew) 1 else 0) as Int)
        parcel.writeString(onAirType)
        parcel.writeInt((if (webOnly) 1 else 0) as Int)
        // is72HoursPastSoldOut travels with the rest, so isRedirectRequired on the rebuilt object
        // still sees the same value.
        parcel.writeInt((if (is72HoursPastSoldOut) 1 else 0) as Int)
        parcel.writeInt((if (isMensProduct) 1 else 0) as Int)
        parcel.writeInt((if (isGiftWrappingAvailable) 1 else 0) as Int)
        // The lettered flags are written in the order I, J, K, O, P, and createFromParcel reads
        // them in that same order; hasAttributes depends on all five.
        parcel.writeInt(if (isAttributeI) 1 else 0)
        parcel.writeInt(if (isAttributeJ) 1 else 0)
        parcel.writeInt(if (isAttributeK) 1 else 0)
        parcel.writeInt(if (isAttributeO) 1 else 0)
        parcel.writeInt(if (isAttributeP) 1 else 0)
        parcel.writeString(text)
        parcel.writeInt(if (isSkipRecommendations) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributes> {
        /**
         * Reads all 32 values in exactly the order writeToParcel wrote them; inserting or removing
         * a field on one side only would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): ProductAttributes {
            val displayImageUrl = parcel.readString()
            // Any nonzero int comes back as true, so the 1 written above restores true and the 0
            // restores false.
            val isDropShip = parcel.readInt() != 0
            val moreColorsAvailable = parcel.readString()
            val ageRestriction = parcel.readInt() != 0
            val isPhoneOnly = parcel.readInt() != 0
            val isDeliveryDateTimeSchedulable = parcel.readInt() != 0

            val orderLimitMessage = parcel.readString()
            val isCancellable = parcel.readInt() != 0
            val orderMade = parcel.readInt() != 0
            val isReturnable = parcel.readInt() != 0
            val labelText = parcel.readString()
            val productType = parcel.readString()
            val meta = parcel.readString()
            val manufacturerAddress = parcel.readString()
            val shape = parcel.readString()
            val usage = parcel.readString()
            val clothingType = parcel.readString()
            val jewelryType = parcel.readString()
            val freeCommentMessage = parcel.readString()
            val isNew = parcel.readInt() != 0
            val onAirType = parcel.readString()
            val webOnly = parcel.readInt() != 0
            val is72HoursPastSoldOut = parcel.readInt() != 0
            val isMensProduct = parcel.readInt() != 0
            val isGiftWrappingAvailable = parcel.readInt() != 0
            val isAttributeI = parcel.readInt() != 0
            val isAttributeJ = parcel.readInt() != 0
            val isAttributeK = parcel.readInt() != 0
            val isAttributeO = parcel.readInt() != 0
            val isAttributeP = parcel.readInt() != 0
            val text = parcel.readString()
            val isSkipRecommendations = parcel.readInt() != 0

            // Arguments are positional and must follow the constructor order; swapping two
            // neighbours of the same type, such as two Booleans, would still compile but would
            // assign them to the wrong fields.
            return ProductAttributes(
                displayImageUrl, isDropShip, moreColorsAvailable,
                ageRestriction, isPhoneOnly, isDeliveryDateTimeSchedulable,
                orderLimitMessage, isCancellable, orderMade,
                isReturnable, labelText, productType,
                meta, manufacturerAddress, shape,
                usage, clothingType, jewelryType,
                freeCommentMessage, isNew, onAirType,
                webOnly, is72HoursPastSoldOut, isMensProduct,
                isGiftWrappingAvailable,
                isAttributeI, isAttributeJ, isAttributeK, isAttributeO, isAttributeP, text,
                isSkipRecommendations
            )
        }

        /**
         * Returns an array of the requested size in which every element is null.
         */
        override fun newArray(size: Int): Array<ProductAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
