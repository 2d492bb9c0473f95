/*
 * Wraps a nullable list of ContextDataValueItem from the Gson-parsed JSON. It parcels the list as
 * a 0/1 presence flag, then the count, then each item through the item's own parcel methods.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContextDataValues(
    @SerializedName("ContextDataValueItem")
    private val contextDataValueItem: List<ContextDataValueItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while a non-null one writes 1 and its size, so three items
        // give 1, 3 followed by three item records.
        when (contextDataValueItem) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(contextDataValueItem.size)
                contextDataValueItem.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContextDataValues> {

        override fun createFromParcel(parcel: Parcel): ContextDataValues {
            return ContextDataValues(
                contextDataValueItem = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // Creating the list before reading the size does not move the parcel
                        // position, since only the order of the readInt calls matters. A size of 0
                        // yields an empty, non-null list.
                        val contextDataValueItems = mutableListOf<ContextDataValueItem>()
                        val contextDataValueItemSize = parcel.readInt()
                        for (i in 0 until contextDataValueItemSize) {
                            val item = ContextDataValueItem.CREATOR.createFromParcel(parcel)
                            contextDataValueItems.add(item)
                        }
                        contextDataValueItems
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ContextDataValues?> = arrayOfNulls(size)
    }
}
