/*
 * Module that holds one flat list of category items under a fixed identifier string, with equality
 * based on the items and Parcelable support.
 */
package di.factories2

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData

class ShopByCategoryAbVariantModuleData(
    val items: MutableList<ShopByCategoryItemModuleData> = mutableListOf()
) : ModuleItem("SHOP_BY_CATEGORY_HEADER_MODULE_IDENTIFIER") {
    /**
     * Equality and hashCode depend only on items, so two modules with equal lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopByCategoryAbVariantModuleData) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "ShopByCategoryABVariantModuleData(items=$items)"

    /**
     * The parcel layout is the item count followed by each item's own data; createFromParcel reads
     * in the same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopByCategoryAbVariantModuleData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ShopByCategoryAbVariantModuleData> {
        override fun createFromParcel(parcel: Parcel): ShopByCategoryAbVariantModuleData {
            return ShopByCategoryAbVariantModuleData(
                MutableList(parcel.readInt()) {
                    ShopByCategoryItemModuleData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ShopByCategoryAbVariantModuleData?> = arrayOfNulls(size)
    }
}
