/*
 * Carries one checkout line item with its visibility flags, payment text and colour, and a
 * delivery message, as a module that can be compared, hashed and sent in a Parcel. equals and
 * hashCode use the same eleven fields plus the base state, so models that differ only in the last
 * two constructor values count as equal. writeToParcel writes all thirteen values and the creator
 * reads them back in exactly that order, so adding, removing or reordering a field needs the same
 * change on both sides.
 */
package checkout.modules2

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.models.bo.checkout.LineItemBO

class InStockModel(
        val item: LineItemBO,
        val taxLabelVisibility: Boolean,
        val shLabelVisibility: Boolean,
        val moreInformationVisibility: Boolean,
        val subtotalVisibility: Boolean,
        val basePriceVisibility: Boolean,
        val isDowntime: Boolean,
        val payments: String?,
        val paymentColor: Int,
        val estimatedDeliveryMessage: String?,
        val canThisItemBeDelivered: Boolean,
        val isCartTypeGooglePayExpress: Boolean,
        val showQuantityStepper: Boolean
) : CheckoutModule("CHECKOUT_ORDER_REVIEW_INSTOCK_MODULE_IDENTIFIER"), Parcelable {

    // isCartTypeGooglePayExpress and showQuantityStepper take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as InStockModel

        if (item != other.item) return false
        if (taxLabelVisibility != other.taxLabelVisibility) return false
        if (shLabelVisibility != other.shLabelVisibility) return false
        if (moreInformationVisibility != other.moreInformationVisibility) return false
        if (subtotalVisibility != other.subtotalVisibility) return false
        if (basePriceVisibility != other.basePriceVisibility) return false
        if (isDowntime != other.isDowntime) return false
        if (payments != other.payments) return false
        if (paymentColor != other.paymentColor) return false
        if (estimatedDeliveryMessage != other.estimatedDeliveryMessage) return false
        return canThisItemBeDelivered == other.canThisItemBeDelivered
    }

    /**
     * Mixes the same fields as equals with the 31-multiplier pattern, starting from the base hash,
     * so equal models hash alike as long as the base class keeps its own equals and hashCode
     * consistent.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + taxLabelVisibility.hashCode()
        result = 31 * result + shLabelVisibility.hashCode()
        result = 31 * result + moreInformationVisibility.hashCode()
        result = 31 * result + subtotalVisibility.hashCode()
        result = 31 * result + basePriceVisibility.hashCode()
        result = 31 * result + isDowntime.hashCode()
        // A null string adds 0, so a null payments value or delivery message hashes without error.
        result = 31 * result + (payments?.hashCode() ?: 0)
        // paymentColor is already an Int and is added as is; overflow simply wraps, which is
        // harmless for a hash.
        result = 31 * result + paymentColor
        result = 31 * result + (estimatedDeliveryMessage?.hashCode() ?: 0)
        result = 31 * result + canThisItemBeDelivered.hashCode()
        return result
    }

    /**
     * Lists the equality fields plus the base class's own text; the two flags left out of equality
     * do not appear.
     */
    override fun toString(): String {
        return "InStockModel(item=$item, taxLabelVisibility=$taxLabelVisibility, shLabelVisibility=$shLabelVisibility, " +
                "moreInformationVisibility=$moreInformationVisibility, subtotalVisibility=$subtotalVisibility, " +
                "basePriceVisibility=$basePriceVisibility, isDowntime=$isDowntime, payments='$payments', " +
                "paymentColor=$paymentColor, estimatedDeliveryMessage=$estimatedDeliveryMessage, " +
                "canThisItemBeDelivered=$canThisItemBeDelivered) ${super.toString()}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the item's class name before its contents, which is why the
        // creator passes a class loader that can find LineItemBO.
        dest.writeParcelable(item, flags)
        dest.writeInt((if (taxLabelVisibility) 1 else 0))
        dest.writeInt((if (shLabelVisibility) 1 else 0))
        dest.writeInt((if (moreInformationVisibility) 1 else 0))
        dest.writeInt((if (subtotalVisibility) 1 else 0))
        dest.writeInt((if (basePriceVisibility) 1 else 0))
        dest.writeInt((if (isDowntime) 1 else 0))
        // writeString accepts null and marks it in the parcel, so payments and
        // estimatedDeliveryMessage come back as null rather than as empty strings.
        dest.writeString(payments)
        dest.writeInt(paymentColor)
        dest.writeString(estimatedDeliveryMessage)
        dest.writeInt((if (canThisItemBeDelivered) 1 else 0))
        // Though left out of equality, these two flags are still parceled, and they must stay last
        // to match the creator.
        dest.writeInt((if (isCartTypeGooglePayExpress) 1 else 0))
        dest.writeInt((if (showQuantityStepper) 1 else 0))
    }

    class InStockModelCreator : Parcelable.Creator<InStockModel> {
        /**
         * Reads in write order; readParcelable uses this class's loader, and the !! throws a
         * NullPointerException if the parcel held a null item.
         */
        override fun createFromParcel(parcel: Parcel) = InStockModel(
                item = parcel.readParcelable<LineItemBO>(InStockModel::class.java.classLoader)!!,
                taxLabelVisibility = (parcel.readInt() != 0),
                shLabelVisibility = (parcel.readInt() != 0),
                moreInformationVisibility = (parcel.readInt() != 0),
                subtotalVisibility = (parcel.readInt() != 0),
                basePriceVisibility = (parcel.readInt() != 0),
                isDowntime = (parcel.readInt() != 0),
                payments = parcel.readString(),
                paymentColor = parcel.readInt(),
                estimatedDeliveryMessage = parcel.readString(),
                canThisItemBeDelivered = (parcel.readInt() != 0),
                isCartTypeGooglePayExpress = (parcel.readInt() != 0),
                showQuantityStepper = (parcel.readInt() != 0)
        )

        override fun newArray(size: Int) = arrayOfNulls<InStockModel>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InStockModel> = InStockModelCreator()
    }
}
