/*
 * Holds two optional installment amounts parsed from JSON by Gson and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must agree on order: first
 * installment, then other installments, each written as a Serializable that may be null.
 */
package app.product3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class CreditTerms2(
        @SerializedName("firstInstallmentAmount") val firstInstallmentAmount: BigDecimal? = null,
        @SerializedName("otherInstallmentsAmount") val otherInstallmentsAmount: BigDecimal? = null) : Parcelable {

    /**
     * Reads in the order writeToParcel wrote; both values are BigDecimal, so swapping these lines
     * would silently swap the amounts.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(firstInstallmentAmount)
        parcel.writeSerializable(otherInstallmentsAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditTerms2> {
        override fun createFromParcel(parcel: Parcel): CreditTerms2 {
            return CreditTerms2(parcel)
        }

        override fun newArray(size: Int): Array<CreditTerms2?> {
            return arrayOfNulls(size)
        }
    }
}
