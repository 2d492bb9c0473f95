/*
 * Parcelable module item holding one recommendation zone's items and texts. writeToParcel and
 * RelatedItemsCreator must keep the same field order.
 */
package app.pdp.relateditems

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.OptionValue

class RelatedItemsModel(val relatedItemsZone: List<OptionValue>,
                        val recommendationZoneId: String,
                        val headerTitle: String,
                        val productNumber: String,
                        val productDescription: String) : ModuleItem() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RelatedItemsModel> = RelatedItemsCreator()
    }

    /**
     * moduleType and moduleId are derived rather than parcelled. Rebuilding through the
     * constructor restores them, with the module id taken from the zone id.
     */
    init {
        moduleType = "PRODUCT_RELATED_ITEMS_MODULE_IDENTIFIER"
        moduleId = recommendationZoneId
    }

    /**
     * Written in this order: item count, each item, then zone id, header, product number and
     * description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(relatedItemsZone.size)
        for (i in relatedItemsZone) {
            dest.writeParcelable(i, flags)
        }
        dest.writeString(recommendationZoneId)
        dest.writeString(headerTitle)
        dest.writeString(productNumber)
        dest.writeString(productDescription)
    }

    class RelatedItemsCreator : Parcelable.Creator<RelatedItemsModel> {
        override fun createFromParcel(parcel: Parcel): RelatedItemsModel {
            val size = parcel.readInt()
            // The list is presized to the written count, so a count of 3 gives three
            // readParcelable calls before the four strings are read.
            return RelatedItemsModel(ArrayList<OptionValue>(size).apply {
                for (i in 0 until size) {
                    // A null item or a null string read back throws, since each read is forced
                    // non-null.
                    add(parcel.readParcelable<OptionValue>(RelatedItemsModel::class.java.classLoader)!!)
                }
            }, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelatedItemsModel?> {
            return arrayOfNulls(size)
        }
    }
}
