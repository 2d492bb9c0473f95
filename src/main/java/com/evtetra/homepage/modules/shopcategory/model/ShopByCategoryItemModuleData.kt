/*
 * Holds one shop-by-category entry (text, icon address, position in its group, flyout settings and
 * navigation target) as a module item of type TYPE. Equality, hashing and the string form cover
 * all eight constructor values. Instances move between Android components as a Parcelable:
 * writeToParcel writes the fields and CREATOR rebuilds them in the same order.
 */
package com.evtetra.homepage.modules.shopcategory.model

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import navigation.NavigationModel

class ShopByCategoryItemModuleData(
    private val itemId: String? = null,
    var iconUrl: String? = null,
    var itemText: String? = null,
    var itemIndex: Int = 0,
    var itemsInGroup: Int = 0,
    var flyoutCategory: Boolean = false,
    var flyoutCategoryHeader: String? = null,
    var navigationModel: NavigationModel? = null
) : ModuleItem(TYPE), Parcelable {

    /**
     * Compares every field, including the private itemId and the navigation model's own equality,
     * so a new field must be added here and in hashCode together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopByCategoryItemModuleData) return false

        if (itemId != other.itemId) return false
        if (iconUrl != other.iconUrl) return false
        if (itemText != other.itemText) return false
        if (itemIndex != other.itemIndex) return false
        if (itemsInGroup != other.itemsInGroup) return false
        if (flyoutCategory != other.flyoutCategory) return false
        if (flyoutCategoryHeader != other.flyoutCategoryHeader) return false
        if (navigationModel != other.navigationModel) return false

        return true
    }

    /**
     * Each step adds one field's hash (zero for null) to the running total and multiplies by 31;
     * the navigation model is added last without multiplying.
     */
    override fun hashCode(): Int {
        var result = 31 * (itemId?.hashCode() ?: 0)
        result = 31 * (result + (iconUrl?.hashCode() ?: 0))
        result = 31 * (result + (itemText?.hashCode() ?: 0))
        result = 31 * (result + itemIndex.hashCode())
        result = 31 * (result + itemsInGroup.hashCode())
        result = 31 * (result + flyoutCategory.hashCode())
        result = 31 * (result + (flyoutCategoryHeader?.hashCode() ?: 0))
        result += navigationModel?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ShopByCategoryItemModuleData(itemId=$itemId, iconUrl=$iconUrl, itemText=$itemText" +
            ", itemIndex=$itemIndex, itemsInGroup=$itemsInGroup" +
            ", flyoutCategory=$flyoutCategory, flyoutCategoryHeader=$flyoutCategoryHeader" +
            ", navigationModel=$navigationModel)"
    }

    /**
     * This write order is the read order in createFromParcel; a write without its matching read
     * shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(iconUrl)
        dest.writeString(itemText)
        dest.writeInt(itemIndex)
        dest.writeInt(itemsInGroup)
        // The flag travels as 1 or 0 and is read back with any nonzero value meaning true.
        dest.writeInt(if (flyoutCategory) 1 else 0)
        dest.writeString(flyoutCategoryHeader)
        dest.writeParcelable(navigationModel, flags)
    }

    companion object {
        const val TYPE = "shop_by_category_item"

        /**
         * Android finds the creator through this static field by name, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopByCategoryItemModuleData> = object : Parcelable.Creator<ShopByCategoryItemModuleData> {
            override fun createFromParcel(parcel: Parcel): ShopByCategoryItemModuleData {
                return ShopByCategoryItemModuleData(
                    itemId = parcel.readString(),
                    iconUrl = parcel.readString(),
                    itemText = parcel.readString(),
                    itemIndex = parcel.readInt(),
                    itemsInGroup = parcel.readInt(),
                    flyoutCategory = parcel.readInt() != 0,
                    flyoutCategoryHeader = parcel.readString(),
                    navigationModel = parcel.readParcelable(ShopByCategoryItemModuleData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ShopByCategoryItemModuleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
