/*
 * Product category read from JSON and passed between Android components as a Parcelable.
 * writeToParcel writes three strings, then the nullable Boolean as a presence marker plus value.
 * CREATOR reads them back in that same order, so any change to the fields must update both sides.
 */
package com.evtetra.common.model.dto.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemCategory(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("productCategoryId")
    val productCategoryId: String? = null,
    @SerializedName("primaryIndicator")
    val primaryIndicator: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(name)
        dest.writeString(productCategoryId)

        // Example: null writes only 0; true writes 1, then 1; false writes 1, then 0.
        if (primaryIndicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (primaryIndicator) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemCategory> {

        /**
         * Reads in write order; a second int is read only when the first is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = ItemCategory(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ItemCategory?> = arrayOfNulls(size)
    }

}
