/*
 * Carries an optional Int minimum and maximum plus an optional unit string, with value equality on
 * all three, and lets them pass through a Parcel.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

class DeliveryDateRange2(
        val minimum: Int? = null,
        val maximum: Int? = null,
        private val chronoUnit: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return !(other !is DeliveryDateRange2 ||
                this.minimum != other.minimum ||
                this.maximum != other.maximum ||
                this.chronoUnit != other.chronoUnit)
    }

    override fun hashCode(): Int {
        // Nulls hash as 0. For minimum 2, maximum 5 and no unit, the result is (2 * 31 + 5) * 31 +
        // 0 = 2077.
        return ((minimum?.hashCode() ?: 0) * 31 +
                (maximum?.hashCode() ?: 0)) * 31 +
                (chronoUnit?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DeliveryDateRange(minimum=$minimum, maximum=$maximum, chronoUnit=$chronoUnit)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Int is preceded by a presence flag because writeInt cannot carry null. A null
        // minimum and a maximum of 5 write 0, 1, 5; the creator reads 0 as null and 1 as a sign to
        // read the next Int.
        if (minimum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minimum)
        }
        if (maximum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maximum)
        }
        dest.writeString(chronoUnit)
    }

    class DeliveryDateRangeCreator : Parcelable.Creator<DeliveryDateRange2> {
        override fun createFromParcel(parcel: Parcel): DeliveryDateRange2 {
            return DeliveryDateRange2(
                    minimum = if (parcel.readInt() != 0) parcel.readInt() else null,
                    maximum = if (parcel.readInt() != 0) parcel.readInt() else null,
                    chronoUnit = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryDateRange2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DeliveryDateRangeCreator()
    }

}
