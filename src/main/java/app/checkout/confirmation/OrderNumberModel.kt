/*
 * Carries the order number, a merged-order flag and accessibility text for the order confirmation
 * screen. It parcels them in the order string, int, string, and CREATOR reads them back in the
 * same order. equals compares all three fields plus the base module, and hashCode mixes the same
 * values.
 */
package app.checkout.confirmation

import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule

class OrderNumberModel(
    val orderNumber: String?,
    val isOrderMerged: Boolean,
    val accessibilityText: String?
) : CheckoutModule("CHECKOUT_ORDER_CONFIRMATION_ORDER_NUMBER_IDENTIFIER"), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNumber)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isOrderMerged) 1 else 0)
        dest.writeString(accessibilityText)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as OrderNumberModel

        if (orderNumber != other.orderNumber) return false
        if (isOrderMerged != other.isOrderMerged) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        // The flag is hashed last, unlike its place in equals. Equal objects still get equal
        // hashes, because the same values are mixed in.
        result = 31 * result + isOrderMerged.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderNumberModel> {
            override fun createFromParcel(parcel: Parcel): OrderNumberModel {
                // Kotlin evaluates arguments left to right, so the reads follow the write order:
                // orderNumber, the flag, then accessibilityText. A null string written here reads
                // back as null.
                return OrderNumberModel(parcel.readString(), parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<OrderNumberModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
