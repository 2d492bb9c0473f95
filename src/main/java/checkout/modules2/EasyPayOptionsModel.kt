/*
 * Holds the enabled and checked state of a switch as a checkout module that is compared by value
 * and carried in a Parcel as two ints. writeToParcel and the creator must keep the same field
 * order, enabled first and checked second.
 */
package checkout.modules2

import android.os.Parcel
import android.os.Parcelable

class EasyPayOptionsModel(
        val isSwitchEnabled: Boolean = true,
        val isSwitchChecked: Boolean = false
) : CheckoutModule("CHECKOUT_ORDER_REVIEW_EASY_PAY_OPTIONS_MODULE_IDENTIFIER"), Parcelable {

    /**
     * Equal only for the exact same class, matching base-module state through super.equals, and
     * both flags matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EasyPayOptionsModel

        if (isSwitchEnabled != other.isSwitchEnabled) return false
        return isSwitchChecked == other.isSwitchChecked
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isSwitchEnabled.hashCode()
        result = 31 * result + isSwitchChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderReviewEasyPayOptionsModel(isSwitchEnabled=$isSwitchEnabled, isSwitchChecked=$isSwitchChecked)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (isSwitchEnabled) 1 else 0))
        dest.writeInt((if (isSwitchChecked) 1 else 0))
    }

    class EasyPayOptionsModelCreator : Parcelable.Creator<EasyPayOptionsModel> {
        /**
         * Named arguments are evaluated in the order written, so the first readInt becomes
         * isSwitchEnabled and the second isSwitchChecked; any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = EasyPayOptionsModel(
                isSwitchEnabled = (parcel.readInt() != 0),
                isSwitchChecked = (parcel.readInt() != 0)
        )

        override fun newArray(size: Int) = arrayOfNulls<EasyPayOptionsModel>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EasyPayOptionsModel> = EasyPayOptionsModelCreator()
    }
}
