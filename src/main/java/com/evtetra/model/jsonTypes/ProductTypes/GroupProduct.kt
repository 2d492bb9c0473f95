/*
 * Holds four price strings and a value string, mapped from JSON by Gson, and copies them to and
 * from a Parcel as five strings in a fixed order.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupProduct(
    @SerializedName("MaxPrice")
    private val maxPrice: String? = null,
    @SerializedName("MinPrice")
    private val minPrice: String? = null,
    @SerializedName("QVCMaxPrice")
    private val qvcMaxPrice: String? = null,
    @SerializedName("QVCMinPrice")
    private val qvcMinPrice: String? = null,
    @SerializedName("value")
    private val value: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GroupProduct> {
        override fun createFromParcel(parcel: Parcel): GroupProduct {
            // Arguments are read by position, so they must stay in the order maxPrice, minPrice,
            // qvcMaxPrice, qvcMinPrice, value, exactly as writeToParcel writes them. A null
            // written comes back as null, bypassing the default for value.
            return GroupProduct(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maxPrice)
        dest.writeString(minPrice)
        dest.writeString(qvcMaxPrice)
        dest.writeString(qvcMinPrice)
        dest.writeString(value)
    }
}
