/*
 * Carries the amounts of a first installment and of the remaining installments, both optional, and
 * copies them through a Parcel.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ItemCreditTerms(
    val firstInstallmentAmount: BigDecimal? = null,
    val otherInstallmentsAmount: BigDecimal? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemCreditTerms> {
        override fun createFromParcel(parcel: Parcel): ItemCreditTerms {
            // Order matters: both values are Serializable BigDecimals, so swapping the writes or
            // reads would silently exchange the two amounts rather than fail.
            return ItemCreditTerms(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<ItemCreditTerms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(firstInstallmentAmount)
        parcel.writeSerializable(otherInstallmentsAmount)
    }
}
