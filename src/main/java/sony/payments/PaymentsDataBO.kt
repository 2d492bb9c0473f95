/*
 * Holds card-entry form data around a nested PaymentInfoBO and can be passed through a Parcel. The
 * nested object is written first, in place, followed by five strings. createFromParcel has to read
 * them back in that exact order. A shared default nests PaymentInfoBO's default.
 */
package sony.payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentsDataBO(
    val paymentInfoBO: PaymentInfoBO = PaymentInfoBO.getDefaultInstance(),
    val cardHolderName: String = "",
    val securityValue: String = "",
    val installmentCode: String = "",
    val dateOfBirth: String = "",
    val paymentMethodText: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsDataBO> =
            object : Parcelable.Creator<PaymentsDataBO> {
                // The nested PaymentInfoBO creator reads the first three strings. The next five
                // calls then line up with the strings that writeToParcel wrote after the nested
                // object.
                override fun createFromParcel(parcel: Parcel): PaymentsDataBO =
                    PaymentsDataBO(
                        paymentInfoBO = PaymentInfoBO.CREATOR.createFromParcel(parcel),
                        cardHolderName = parcel.readString()!!,
                        securityValue = parcel.readString()!!,
                        installmentCode = parcel.readString()!!,
                        dateOfBirth = parcel.readString()!!,
                        paymentMethodText = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<PaymentsDataBO?> = arrayOfNulls(size)
            }

        /**
         * Depends on PaymentInfoBO's companion for its nested default. All callers share this one
         * instance.
         */
        private val defaultInstance = PaymentsDataBO()
        fun getDefaultInstance(): PaymentsDataBO = defaultInstance
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "SonyPaymentsDataBO(" +
            "paymentInfoBO=$paymentInfoBO, " +
            "cardHolderName=$cardHolderName, " +
            "securityValue=$securityValue, " +
            "installmentCode=$installmentCode, " +
            "dateOfBirth=$dateOfBirth, " +
            "paymentMethodText=$paymentMethodText)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the three nested strings with no marker or length in front. Reordering this line
        // or the ones after it would shift every field on read.
        paymentInfoBO.writeToParcel(dest, flags)
        dest.writeString(cardHolderName)
        dest.writeString(securityValue)
        dest.writeString(installmentCode)
        dest.writeString(dateOfBirth)
        dest.writeString(paymentMethodText)
    }
}
