/*
 * Holds the nullable list of per-rating counts parsed by Gson. It parcels the list as a presence
 * flag, the item count, then each RatingDistributionItem through its own writeToParcel, so null
 * and empty lists stay distinct.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RatingDistribution(
    @SerializedName("RatingDistributionItem")
    val ratingDistributionItems: List<RatingDistributionItem>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two items the parcel gets 1, 2, then each item's count and rating value ints, while
        // a null list gets only 0.
        when (ratingDistributionItems) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ratingDistributionItems.size)
                ratingDistributionItems.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RatingDistribution> {

        override fun createFromParcel(parcel: Parcel): RatingDistribution {
            return RatingDistribution(
                ratingDistributionItems = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val ratingDistributionItemList = mutableListOf<RatingDistributionItem>()
                        val ratingDistributionItemSize = parcel.readInt()
                        // Reads exactly the stored number of items, and each call consumes two
                        // ints, the same two that RatingDistributionItem writes.
                        for (i in 0 until ratingDistributionItemSize) {
                            val item = RatingDistributionItem.CREATOR.createFromParcel(parcel)
                            ratingDistributionItemList.add(item)
                        }
                        ratingDistributionItemList
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RatingDistribution?> = arrayOfNulls(size)
    }
}
