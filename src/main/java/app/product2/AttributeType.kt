package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * The style axis of a product (colours or sizes): the type of an asset tag, and the axes a set
 * member has locked. Parcelled by constant name.
 */
enum class AttributeType : Parcelable {
    COLORS,
    SIZES;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeType> = object : Parcelable.Creator<AttributeType> {
            override fun createFromParcel(parcel: Parcel): AttributeType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AttributeType?> = arrayOfNulls(size)
        }

        fun createFromParcel(parcel: Parcel): AttributeType = CREATOR.createFromParcel(parcel)
    }
}
