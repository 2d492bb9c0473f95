/*
 * Wraps a nullable list of BadgeItem parsed by Gson. It parcels the list as a presence flag, a
 * count, then each item written by BadgeItem itself, so the reader can tell null from empty.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badges(
    @SerializedName("BadgeItem")
    private val badgeItem: List<BadgeItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is 0 for null, and otherwise 1, the size, then the items; for example, two
        // badges give 1, 2, badge one, badge two.
        when (badgeItem) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(badgeItem.size)
                badgeItem.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Badges> {

        override fun createFromParcel(parcel: Parcel): Badges {
            return Badges(
                badgeItem = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // The size is read before any item, which matches the write order, and a
                        // size of 0 restores an empty list rather than null.
                        val badgeItemSize = parcel.readInt()
                        val badgeItems = mutableListOf<BadgeItem>()
                        for (i in 0 until badgeItemSize) {
                            val item = BadgeItem.CREATOR.createFromParcel(parcel)
                            badgeItems.add(item)
                        }
                        badgeItems
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Badges?> = arrayOfNulls(size)
    }
}
