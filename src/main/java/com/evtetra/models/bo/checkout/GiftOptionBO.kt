/*
 * Holds a customer's gift options for an order and carries them through an Android Parcel.
 * writeToParcel writes the nine fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must change together. The Boolean travels as an int,
 * and the nested attributes object is preceded by a presence flag.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

/**
 * A simple POJO for holding the customer's gift options for an order
 */
data class GiftOptionBO(
    @JvmField var name: String? = null,
    @JvmField var description: String? = null,
    @JvmField var giftMessage: String? = null,
    @JvmField var giftWrapCost: Float = 0f,
    @JvmField var giftWrapFlag: Boolean = false,
    @JvmField var giftWrapFrom: String? = null,
    @JvmField var giftWrapTo: String? = null,
    @JvmField var additionalGiftOptionAttributesBO: AdditionalGiftOptionAttributesBO? = null,
    @JvmField var giftOptionType: String? = null
) : Parcelable {
    companion object {
        private val EMPTY = GiftOptionBO()
        @JvmField
        val CREATOR: Parcelable.Creator<GiftOptionBO> = object : Parcelable.Creator<GiftOptionBO> {
            // Reads in exactly the order writeToParcel writes. Any non-zero int becomes true for
            // giftWrapFlag. A zero flag before the attributes yields null and reads nothing
            // further for that object.
            override fun createFromParcel(source: Parcel): GiftOptionBO = GiftOptionBO(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readFloat(),
                0 != source.readInt(),
                source.readString(),
                source.readString(),
                if (0 != source.readInt()) AdditionalGiftOptionAttributesBO.CREATOR.createFromParcel(source) else null,
                source.readString()
            )

            override fun newArray(size: Int): Array<GiftOptionBO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(description)
        writeString(giftMessage)
        writeFloat(giftWrapCost)
        writeInt((if (giftWrapFlag) 1 else 0))
        writeString(giftWrapFrom)
        writeString(giftWrapTo)
        // Writes 0 for a missing attributes object, or 1 followed by its own fields, so the reader
        // knows whether to call the nested CREATOR.
        if (additionalGiftOptionAttributesBO == null) {
            writeInt(0)
        } else {
            writeInt(1)
            additionalGiftOptionAttributesBO?.writeToParcel(this, flags)
        }
        writeString(giftOptionType)
    }
}
