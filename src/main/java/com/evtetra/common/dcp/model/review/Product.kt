/*
 * Wraps a single review count so Gson can read it from a numReviews key and Android components can
 * pass it as a Parcelable; the parcel form is just that one int.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("numReviews")
    private var numReviews: Int = 0
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up to
     * rebuild instances; it reads back the single int that writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(numReviews)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "Product(numReviews=$numReviews)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        return numReviews == other.numReviews
    }

    override fun hashCode(): Int {
        return numReviews.hashCode()
    }
}
