/*
 * Packs a payment offer and a credit term into one Parcelable, writing both and reading them back
 * in the same order.
 */
package checkout.payment2

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.models.bo.checkout.CreditTermBO
import payment2.LineItem2

data class EasyPayBillingOptionsSelectionArgs(
    val paymentOfferBO: LineItem2,
    val creditTermBO: CreditTermBO
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentOfferBO, flags)
        dest.writeParcelable(creditTermBO, flags)
    }

    /**
     * Because this companion is named CREATOR, it becomes the static CREATOR field that Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EasyPayBillingOptionsSelectionArgs> {
        override fun createFromParcel(parcel: Parcel): EasyPayBillingOptionsSelectionArgs {
            val paymentOfferBO: LineItem2? = parcel.readParcelable(EasyPayBillingOptionsSelectionArgs::class.java.classLoader)
            val creditTermBO: CreditTermBO? = parcel.readParcelable(EasyPayBillingOptionsSelectionArgs::class.java.classLoader)
            // A null from either read throws here, so both values must have been written by
            // writeToParcel.
            return EasyPayBillingOptionsSelectionArgs(
                paymentOfferBO!!,
                creditTermBO!!
            )
        }

        override fun newArray(size: Int): Array<EasyPayBillingOptionsSelectionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
