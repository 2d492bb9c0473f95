/*
 * Lists the two variant kinds, color and size, and parcels each one by its constant name, which
 * CREATOR turns back into the constant with valueOf.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

enum class VariantType(private val value: String) : Parcelable {
    COLOR("COLOR"),

    SIZE("SIZE");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VariantType> {
        /**
         * valueOf throws for a name that is not a constant of this enum, and !! throws if the
         * parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): VariantType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VariantType?> {
            return arrayOfNulls(size)
        }
    }
}
