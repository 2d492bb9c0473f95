/*
 * Holds one credit or installment offer for a product and carries it between Android components
 * through a Parcel. writeToParcel puts the fields down in a fixed order, and the CREATOR companion
 * reads them back in that same order, so the two must always change together. Nullable object and
 * Int fields go behind a 0 or 1 presence int, while strings and the Serializable fields carry
 * their own null.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class CreditTerm(
    val type: PaymentOption? = null,
    val code: String? = null,
    val numberOfInstallments: Int? = null,
    val text: String? = null,
    val term: Int? = null,
    val minInstallmentAmount: BigDecimal? = null,
    val maxInstallmentAmount: BigDecimal? = null,
    val startTime: Date? = null,
    val endTime: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProductCreditTerms(type=$type, code=$code, numberOfInstallments=$numberOfInstallments, text=$text, term=$term, minInstallmentAmount=$minInstallmentAmount, maxInstallmentAmount=$maxInstallmentAmount, startTime=$startTime, endTime=$endTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type writes only the 0 marker; otherwise 1 goes first and the PaymentOption
        // writes itself right after, which createFromParcel reads back through
        // PaymentOption.CREATOR.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        parcel.writeString(code)
        // Example: 12 installments writes 1 then 12, while null writes just 0, so the reader takes
        // that 0 as the marker and reads no value for this field.
        if (numberOfInstallments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfInstallments)
        }
        parcel.writeString(text)

        if (term == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(term)
        }
        // BigDecimal and Date go through Java serialization, which carries null as well as a
        // value.
        parcel.writeSerializable(minInstallmentAmount)
        parcel.writeSerializable(maxInstallmentAmount)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
    }

    companion object CREATOR : Parcelable.Creator<CreditTerm> {
        override fun createFromParcel(parcel: Parcel): CreditTerm {
            // Each read mirrors one write above, so reading out of order would shift every later
            // field.
            val type = if (parcel.readInt() == 0) null else PaymentOption.CREATOR.createFromParcel(parcel)
            val code = parcel.readString()
            val numberOfInstallments = if (parcel.readInt() == 0) null else parcel.readInt()
            val text = parcel.readString()
            val term = if (parcel.readInt() == 0) null else parcel.readInt()
            val minInstallmentAmount = parcel.readSerializable() as BigDecimal?
            val maxInstallmentAmount = parcel.readSerializable() as BigDecimal?
            val startTime = parcel.readSerializable() as Date?
            val endTime = parcel.readSerializable() as Date?

            return CreditTerm(
                type, code, numberOfInstallments, text, term,
                minInstallmentAmount, maxInstallmentAmount,
                startTime, endTime
            )
        }

        override fun newArray(size: Int): Array<CreditTerm?> {
            return arrayOfNulls(size)
        }
    }
}
