/*
 * Wraps an optional list of name/value attributes and looks up gift-option fields by fixed
 * attribute names. It parcels itself as a presence flag, a count and then each attribute's own
 * parcel data. Creator reads these back in the same order.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

data class AdditionalGiftOptionAttributesBO(
    private val additionalAttributes: List<AdditionalAttributeBO>? = null) : Parcelable {

    companion object {
        const val GIFT_OPTION_IMAGE = "Image"
        const val GIFT_OPTION_PAPER_SUB_CODE = "PaperSubCode"
        const val GIFT_OPTION_PAPER_TYPE_CODE = "PaperTypeCode"
        const val GIFT_OPTION_SUB_CODE = "GiftOptionSubCode"
        const val GIFT_OPTION_TYPE_CODE = "GiftOptionTypeCode"

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalGiftOptionAttributesBO> = Creator()
    }

    class Creator : Parcelable.Creator<AdditionalGiftOptionAttributesBO> {
        override fun createFromParcel(parcel: Parcel): AdditionalGiftOptionAttributesBO {
            val exists = parcel.readInt()
            // A flag of 0 restores a null list, so null and empty lists stay distinct after
            // unparceling.
            val attributes = if (exists == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<AdditionalAttributeBO>(size).apply {
                        for (i in 0 until size) {
                            add(AdditionalAttributeBO.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            return AdditionalGiftOptionAttributesBO(attributes)
        }

        override fun newArray(size: Int) = arrayOfNulls<AdditionalGiftOptionAttributesBO?>(size)
    }

    /**
     * The first attribute whose name matches wins. A null list, no match and a null value all give
     * "", so callers cannot tell these cases apart.
     */
    private fun getValueByCode(code: String) = additionalAttributes?.find { code == it.getName() }?.getValue() ?: ""

    fun getPaperSubCode() = getValueByCode(GIFT_OPTION_PAPER_SUB_CODE)

    fun getPaperTypeCode() = getValueByCode(GIFT_OPTION_PAPER_TYPE_CODE)

    fun getGiftOptionTypeCode() = getValueByCode(GIFT_OPTION_TYPE_CODE)

    fun getGiftOptionSubCode() = getValueByCode(GIFT_OPTION_SUB_CODE)

    /**
     * Null values become "" rather than being dropped. toSet removes repeats while keeping
     * first-seen order, so image values ["a", null, "a"] give ["a", ""].
     */
    fun getImageValues() = additionalAttributes?.filter { GIFT_OPTION_IMAGE == it.getName() }?.mapNotNull { it.getValue() ?: "" }?.toSet()?.toList()
        ?: emptyList()

    fun getAdditionalAttributes(): List<AdditionalAttributeBO>? {
        return additionalAttributes
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (additionalAttributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalAttributes.size)
            // Each attribute writes its two strings inline with no per-item flag, which matches
            // the reads in createFromParcel.
            additionalAttributes.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
