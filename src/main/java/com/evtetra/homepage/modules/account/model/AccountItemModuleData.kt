/*
 * Parcelable model for one account item with four optional fields, tagged with the account_item
 * type in ModuleItem. writeToParcel writes itemId, iconPath, itemText and then navigationModel.
 * Creator must read them in that same order, because a Parcel stores no field names.
 */
package com.evtetra.homepage.modules.account.model

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import navigation.NavigationModel

data class AccountItemModuleData(
        val itemId: String? = null,
        val iconPath: String? = null,
        val itemText: String? = null,
        val navigationModel: NavigationModel? = null,
        ) : ModuleItem(TYPE), Parcelable {

    companion object {
        const val TYPE = "account_item"

        @JvmField
        val CREATOR: Parcelable.Creator<AccountItemModuleData> = Creator()
    }

    class Creator : Parcelable.Creator<AccountItemModuleData> {
        override fun createFromParcel(parcel: Parcel): AccountItemModuleData {
            return AccountItemModuleData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(AccountItemModuleData::class.java.classLoader),
                    )
        }

        override fun newArray(size: Int): Array<AccountItemModuleData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(iconPath)
        dest.writeString(itemText)
        // The flags are passed through so that the nested NavigationModel is written under the
        // same conditions as its parent.
        dest.writeParcelable(navigationModel, flags)
    }
}
