/*
 * Bundles product data parsed by Gson: descriptive strings plus an optional review count, a
 * statistics object and a reviews object. writeToParcel flattens it and CREATOR rebuilds it,
 * reading fields strictly in write order. Each nullable non-string field gets a leading 0/1 flag
 * so null survives the round trip. The nested objects delegate to their own parcel methods.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductReviewOverview(
    @SerializedName("Description")
    private val description: String? = null,
    private val id: String? = null,
    @SerializedName("ImageUrl")
    private val imageUrl: String? = null,
    @SerializedName("Name")
    private val name: String? = null,
    @SerializedName("NumReviews")
    val numReviews: Int? = null,
    @SerializedName("ReviewStatistics")
    val reviewStatistics: ReviewStatistics? = null,
    @SerializedName("Reviews")
    val reviewSummary: ReviewSummary? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        // numReviews is written as a flag followed by the value, because writeInt cannot hold
        // null; for example, 12 becomes 1, 12 and null becomes a lone 0.
        when (numReviews) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(numReviews)
            }
        }
        when (reviewStatistics) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                reviewStatistics.writeToParcel(dest, flags)
            }
        }
        when (reviewSummary) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                reviewSummary.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewOverview> {

        override fun createFromParcel(parcel: Parcel): ProductReviewOverview {
            return ProductReviewOverview(
                description = parcel.readString(),
                id = parcel.readString(),
                imageUrl = parcel.readString(),
                name = parcel.readString(),
                numReviews = when (parcel.readInt()) {
                    // When the flag is 0 the value int is not read, which matches the write side
                    // that skipped it; reading it anyway would shift every later field.
                    0 -> null
                    else -> parcel.readInt()

                },
                reviewStatistics = when (parcel.readInt()) {
                    0 -> null
                    else -> ReviewStatistics.CREATOR.createFromParcel(parcel)

                },
                reviewSummary = when (parcel.readInt()) {
                    0 -> null
                    else -> ReviewSummary.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProductReviewOverview?> = arrayOfNulls(size)
    }
}
