/*
 * Describes a special price by code and description plus two optional flags, isOTO and isTSV, and
 * parcels them. ContentProductPricingInfoBO writes this object inline. Fields are written and read
 * in the same order: two strings, then each flag as a presence int followed by its value.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentSpecialPriceBO(
        val code: String? = null,
        val description: String? = null,
        val isOTO: Boolean? = null,
        val isTSV: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
        // null writes 0; true writes 1 then 1; false writes 1 then 0.
        if (isOTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOTO) { 1 } else { 0 })
        }
        if (isTSV == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTSV) { 1 } else { 0 })
        }
    }

    companion object {
        const val SIZE = 8
        @JvmField
        val CREATOR: Parcelable.Creator<ContentSpecialPriceBO> = ContentSpecialPriceCreator()
    }

    class ContentSpecialPriceCreator : Parcelable.Creator<ContentSpecialPriceBO> {
        override fun createFromParcel(parcel: Parcel): ContentSpecialPriceBO {
            val code: String? = parcel.readString()
            val description: String? = parcel.readString()
            val isOTO: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Same decoding as isOTO with the test inverted: a nonzero presence int leads to
            // reading the value int, and zero gives null.
            val isTSV: Boolean? = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return ContentSpecialPriceBO(code, description, isOTO, isTSV)
        }

        override fun newArray(size: Int): Array<ContentSpecialPriceBO?> = arrayOfNulls(size)
    }

}
