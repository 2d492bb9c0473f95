/*
 * Lists three payment options, each with a short code, and makes them parcelable by writing the
 * constant's name.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

enum class PaymentOption(val code: String) : Parcelable {
    EASY_PAY("EZ"), LONG_TERM("LF"), FULL_PAY("FP");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class PaymentOptionCreator : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel): PaymentOption {
            // valueOf throws IllegalArgumentException for a name that no constant has; code plays
            // no part in parceling.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PaymentOptionCreator()
    }
}
