/*
 * Wraps a MultiQuantityDiscount as a module item with the fixed key "multiQuantityDiscount" and
 * makes it Parcelable. Equality, hash code and string form all come from that single field, so two
 * instances holding equal discounts compare equal.
 */
package pdp.offerdetails

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.MultiQuantityDiscount

class BuyMoreSaveMoreOfferDetailsModuleData(
    val multiQuantityDiscount: MultiQuantityDiscount,
) : ModuleItem("multiQuantityDiscount") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyMoreSaveMoreOfferDetailsModuleData) return false

        if (multiQuantityDiscount != other.multiQuantityDiscount) return false

        return true
    }

    override fun hashCode(): Int {
        return multiQuantityDiscount.hashCode()
    }

    override fun toString(): String {
        return "BuyMoreSaveMoreOfferDetailsModuleData(multiQuantityDiscount=$multiQuantityDiscount)"
    }

    /**
     * Only the discount is written, because the constructor supplies the fixed key again when the
     * object is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(multiQuantityDiscount, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<BuyMoreSaveMoreOfferDetailsModuleData> {
            override fun createFromParcel(source: Parcel): BuyMoreSaveMoreOfferDetailsModuleData {
                return BuyMoreSaveMoreOfferDetailsModuleData(
                    source.readParcelable(BuyMoreSaveMoreOfferDetailsModuleData::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<BuyMoreSaveMoreOfferDetailsModuleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
