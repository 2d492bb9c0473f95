/*
 * Holds shipping and handling charges, their discount and its time window, a discount code and two
 * optional flags, and parcels them. Nullable enum and Boolean fields are written as a FLAG_PRESENT
 * or FLAG_NOT_PRESENT int followed by the value, so null survives the round trip; BigDecimal and
 * Date values go through writeSerializable. The Parcel constructor reads in exactly the order
 * writeToParcel writes. isDiscountCodeH and isDiscountCodeR each compare the code to one constant
 * and are false when it is null.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class ShippingAndHandling(
    val discountText: String? = null,

    val discountValue: BigDecimal? = null,

    val shippingHandlingCharge: BigDecimal? = null,

    val originalShippingHandlingCharge: BigDecimal? = null,

    val discountStartTime: Date? = null,

    val discountEndTime: Date? = null,

    val discountCode: DiscountCodeType? = null,

    val isTwoManHandling: Boolean? = false,

    val shippingOverrideInd: Boolean? = null,

    val shippingHandlingMessage: String? = null
) : Parcelable {

    /**
     * Inside each if, the second read runs only when the flag says a value follows, matching the
     * writer, which skips the value for null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != FLAG_NOT_PRESENT) DiscountCodeType.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != FLAG_NOT_PRESENT) parcel.readInt() != 0 else null,
        if (parcel.readInt() != FLAG_NOT_PRESENT) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountText)
        parcel.writeSerializable(discountValue)
        parcel.writeSerializable(shippingHandlingCharge)
        parcel.writeSerializable(originalShippingHandlingCharge)
        parcel.writeSerializable(discountStartTime)
        parcel.writeSerializable(discountEndTime)
        if (discountCode != null) {
            parcel.writeInt(FLAG_PRESENT)
            parcel.writeString(discountCode.name)
        } else {
            parcel.writeInt(FLAG_NOT_PRESENT)
        }

        // A present Boolean takes two ints, FLAG_PRESENT then 1 for true or 0 for false; e.g.
        // false writes 1, 0, while null writes only 0.
        if (isTwoManHandling != null) {
            parcel.writeInt(FLAG_PRESENT)
            parcel.writeInt(if (isTwoManHandling) 1 else 0)
        } else {
            parcel.writeInt(FLAG_NOT_PRESENT)
        }

        if (shippingOverrideInd != null) {
            parcel.writeInt(FLAG_PRESENT)
            parcel.writeInt(if (shippingOverrideInd) 1 else 0)
        } else {
            parcel.writeInt(FLAG_NOT_PRESENT)
        }

        parcel.writeString(shippingHandlingMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    val isDiscountCodeH: Boolean
        get() = discountCode == DiscountCodeType.H

    val isDiscountCodeR: Boolean
        get() = discountCode == DiscountCodeType.R

    companion object {
        /**
         * Markers that precede each nullable enum or Boolean in the Parcel.
         */
        private const val FLAG_PRESENT = 1
        private const val FLAG_NOT_PRESENT = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAndHandling> =
            object : Parcelable.Creator<ShippingAndHandling> {
                override fun createFromParcel(parcel: Parcel): ShippingAndHandling {
                    return ShippingAndHandling(parcel)
                }

                override fun newArray(size: Int): Array<ShippingAndHandling?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
