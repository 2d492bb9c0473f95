/*
 * Holds one discount's kind, value, currency and text, all nullable, and moves it through an
 * Android Parcel. The Parcel constructor must read fields in the same order writeToParcel writes
 * them: a presence int and enum name for the type, then the serialized value, the currency and the
 * text.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class MultiQuantityDiscount(
    val type: DiscountType? = null,
    val value: BigDecimal? = null,
    val currencyCode: String? = null,
    val text: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) DiscountType.valueOf(parcel.readString()!!) else null,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written as a 1/0 flag before its name so that a null type reads back as null
        // instead of reaching valueOf.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(value)
        parcel.writeString(currencyCode)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val default = MultiQuantityDiscount()

        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiQuantityDiscount> {
            override fun createFromParcel(parcel: Parcel): MultiQuantityDiscount {
                return MultiQuantityDiscount(parcel)
            }

            override fun newArray(size: Int): Array<MultiQuantityDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
