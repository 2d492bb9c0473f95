/*
 * Parcelable model for an account group with an optional id, a required name and a list of items.
 * writeToParcel writes the id, the name, the item count and then each item. Creator reads them
 * back in that same order and hands each item to AccountItemModuleData.CREATOR.
 */
package com.evtetra.homepage.modules.account.model

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

data class AccountGroupModuleData(
    val groupId: String?,
    val groupName: String,
    val items: List<AccountItemModuleData>
) : ModuleItem(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGroupModuleData> = Creator()
    }

    class Creator : Parcelable.Creator<AccountGroupModuleData> {
        override fun createFromParcel(parcel: Parcel): AccountGroupModuleData {
            val groupId = parcel.readString()
            // writeToParcel always writes a non-null name, so the !! holds for parcels it wrote; a
            // null here throws.
            val groupName = parcel.readString()!!
            val itemsSize = parcel.readInt()
            val items = mutableListOf<AccountItemModuleData>()
            // The count written ahead of the items drives the loop: a group with 3 items writes 3
            // and then three item records, and a count of 0 gives an empty list.
            repeat(itemsSize) {
                items.add(AccountItemModuleData.CREATOR.createFromParcel(parcel))
            }
            return AccountGroupModuleData(groupId, groupName, items)
        }

        override fun newArray(size: Int): Array<AccountGroupModuleData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        dest.writeString(groupName)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }
}
