/*
 * Carries a card's expiry month, expiry year and type code as strings, and can be passed through a
 * Parcel. Fields are written and read back in one fixed order. A shared all-empty instance is the
 * default.
 */
package sony.payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfoBO(
    val expirationMonth: String = "",
    val expirationYear: String = "",
    val typeCode: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoBO> = object : Parcelable.Creator<PaymentInfoBO> {
            // Fields are read in the same order writeToParcel writes them. If a field's string in
            // the parcel is null, the !! throws and the whole read fails.
            override fun createFromParcel(parcel: Parcel): PaymentInfoBO =
                PaymentInfoBO(
                    expirationMonth = parcel.readString()!!,
                    expirationYear = parcel.readString()!!,
                    typeCode = parcel.readString()!!
                )
            override fun newArray(size: Int): Array<PaymentInfoBO?> = arrayOfNulls(size)
        }

        /**
         * Built once when the companion loads. Every caller of getDefaultInstance gets this same
         * object, with all three fields empty.
         */
        private val defaultInstance = PaymentInfoBO()
        fun getDefaultInstance(): PaymentInfoBO = defaultInstance
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "SonyPaymentsPaymentInfoBO(" +
            "expirationMonth=$expirationMonth, " +
            "expirationYear=$expirationYear, " +
            "typeCode=$typeCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expirationMonth)
        dest.writeString(expirationYear)
        dest.writeString(typeCode)
    }
}
