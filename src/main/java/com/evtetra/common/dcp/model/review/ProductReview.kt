/*
 * Models one reviewed product as read by Gson and copies it through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same field order: description, id, imageUrl,
 * links, name, numReviews, reviewsSummary, reviewStatistic. Each nullable nested value is preceded
 * by an int flag, 1 when present and 0 when null. The list is also preceded by its size, and each
 * element is handed to the element type's own parcel methods. equals and hashCode cover all eight
 * fields.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductReview(
    @Expose
    @SerializedName("Description")
    private val description: String? = null,
    private val id: String? = null,
    @Expose
    @SerializedName("ImageUrl")
    private val imageUrl: String? = null,
    @Expose
    @SerializedName("Links")
    private val links: List<ReviewLink>? = null,
    @Expose
    @SerializedName("Name")
    private val name: String? = null,
    @Expose
    @SerializedName("NumReviews")
    var numReviews: Int = 0,
    @Expose
    @SerializedName("Reviews")
    private val reviewsSummary: ReviewsSummary? = null,
    @Expose
    @SerializedName("ReviewStatistics")
    val reviewStatistic: ReviewStatistics? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductReview> {
        override fun createFromParcel(parcel: Parcel): ProductReview =
            ProductReview(
                description = parcel.readString(),
                id = parcel.readString(),
                imageUrl = parcel.readString(),
                links = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<ReviewLink>().apply {
                        // This size is the count written right after the flag and decides how many
                        // elements are read, so a mismatch with the writer would shift every later
                        // read.
                        val numLinks = parcel.readInt()
                        repeat(numLinks) {
                            add(ReviewLink.createFromParcel(parcel))
                        }
                    }
                },
                name = parcel.readString(),
                numReviews = parcel.readInt(),
                reviewsSummary = if (parcel.readInt() == 0) {
                    null
                } else {
                    ReviewsSummary.createFromParcel(parcel)
                },
                reviewStatistic = if (parcel.readInt() == 0) {
                    null
                } else {
                    ReviewStatistics.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<ProductReview?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        // For two links this writes 1, 2, then both links' fields; a null list writes only 0. The
        // let block returns Unit, so the elvis branch runs only when links is null.
        links?.let { reviewLink ->
            parcel.writeInt(1)
            parcel.writeInt(reviewLink.count())
            reviewLink.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeInt(numReviews)
        reviewsSummary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        reviewStatistic?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ProductReview(description=$description, id=$id, imageUrl=$imageUrl, links=$links, name=$name, numReviews=$numReviews, reviewsSummary=$reviewsSummary, reviewStatistic=$reviewStatistic)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReview) return false

        if (description != other.description) return false
        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (links != other.links) return false
        if (name != other.name) return false
        if (numReviews != other.numReviews) return false
        if (reviewsSummary != other.reviewsSummary) return false
        if (reviewStatistic != other.reviewStatistic) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // numReviews is a var and feeds the hash, so changing it while the object sits in a
        // hash-based set or map leaves it under its old bucket.
        result = 31 * result + numReviews.hashCode()
        result = 31 * result + (reviewsSummary?.hashCode() ?: 0)
        result = 31 * result + (reviewStatistic?.hashCode() ?: 0)
        return result
    }
}
