/*
 * A Gson-mapped list of BadgeItem that is parcelled as a count followed by each item written in
 * place. Items go through BadgeItem.writeToParcel rather than writeParcelable, so no class name is
 * stored and reading has to call BadgeItem.CREATOR directly.
 */
package com.evtetra.productdetail.ProductReview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class Badges(
    @Expose
    @SerializedName("BadgeItem")
    private val badgeItem: List<BadgeItem>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(badgeItem) {
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badges> = Creator()
    }

    class Creator : Parcelable.Creator<Badges> {
        override fun createFromParcel(source: Parcel) = Badges(
            mutableListOf<BadgeItem>().also {
                // The count written first drives the loop: for 2 items the parcel holds 2 and then
                // eight strings, and a count of 0 yields an empty list.
                repeat(source.readInt()) { _ ->
                    it.add(BadgeItem.CREATOR.createFromParcel(source))
                }
            },
        )

        override fun newArray(charge: Int): Array<Badges?> {
            return arrayOfNulls(charge)
        }
    }
}
