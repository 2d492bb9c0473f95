/*
 * Holds one related-product entry: a product number, a relationship type and a short description
 * parsed by Gson. All three strings are written to a Parcel in that order, and the Creator reads
 * them back in the same order.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelatedItem(
        @SerializedName(value = "ProductNbr")
        private val productNumber: String = "",
        @SerializedName(value = "RelationshipType")
        private val relationshipType: String = "",
        @SerializedName(value = "ShortDesc")
        private val shortDesc: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(relationshipType)
        dest.writeString(shortDesc)
    }

    class Creator : Parcelable.Creator<RelatedItem> {
        override fun createFromParcel(parcel: Parcel): RelatedItem {
            // The constructor takes non-null strings, so !! turns each nullable readString result
            // into a String and throws NullPointerException if a null was read.
            return RelatedItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelatedItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedItem> = Creator()
    }
}
