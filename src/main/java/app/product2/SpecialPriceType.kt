/*
 * Describes a product's special price with a code, a description, start and end times and a popup
 * URL, and parcels them. Strings go through writeString, which handles null itself, and the two
 * Dates through writeSerializable, so no presence flags are needed; the Parcel constructor reads
 * the five values back in the same order they are written.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Represents the Special price type for a product
 */
data class SpecialPriceType(
    /**
     * type code for the Special price type
     */
    val code: String? = null,

    /**
     * Description for the type code
     */
    val description: String? = null,
    val specialPriceStartTime: Date? = null,
    val specialPriceEndTime: Date? = null,
    val specialPricePopupUrl: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString()
    )

    /**
     * Changing this order requires changing the Parcel constructor the same way, since the Parcel
     * carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeSerializable(specialPriceStartTime)
        parcel.writeSerializable(specialPriceEndTime)
        parcel.writeString(specialPricePopupUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialPriceType> {
            override fun createFromParcel(parcel: Parcel): SpecialPriceType {
                return SpecialPriceType(parcel)
            }

            override fun newArray(size: Int): Array<SpecialPriceType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
