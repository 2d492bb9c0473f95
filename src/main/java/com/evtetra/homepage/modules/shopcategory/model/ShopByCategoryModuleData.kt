/*
 * Groups shop-by-category entries into one Parcelable module item. Equality and hash depend only
 * on the item list, so entries must match in order. Parcelling writes a count, then each entry
 * inline, and reading rebuilds them in order.
 */
package com.evtetra.homepage.modules.shopcategory.model

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class ShopByCategoryModuleData(val items: MutableList<ShopByCategoryItemModuleData> = mutableListOf()) : ModuleItem(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopByCategoryModuleData) return false

        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "ShopByCategoryModuleData(items=$items)"
    }

    /**
     * Entries follow the count with no per-item class marker, so reading must call the item
     * creator directly; two entries write 2, then both field sequences.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShopByCategoryModuleData> = object : Parcelable.Creator<ShopByCategoryModuleData> {
            override fun createFromParcel(parcel: Parcel): ShopByCategoryModuleData {
                val size = parcel.readInt()
                val items = ArrayList<ShopByCategoryItemModuleData>(size)

                for (i in 0 until size) {
                    items.add(ShopByCategoryItemModuleData.CREATOR.createFromParcel(parcel))
                }

                return ShopByCategoryModuleData(items)
            }

            override fun newArray(size: Int): Array<ShopByCategoryModuleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
