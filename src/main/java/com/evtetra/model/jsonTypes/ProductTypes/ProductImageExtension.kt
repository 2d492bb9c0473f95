/*
 * Wraps the Gson-parsed ProductImageExt string list and carries it through a Parcel as a single
 * string list.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductImageExtension(
        @SerializedName(value = "ProductImageExt")
        private val productImageExtAsStrings: List<String>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a length of -1, and createStringArrayList returns null for it,
        // so null survives the round trip just as an empty list does.
        dest.writeStringList(productImageExtAsStrings)
    }

    class Creator : Parcelable.Creator<ProductImageExtension> {
        override fun createFromParcel(parcel: Parcel): ProductImageExtension {
            return ProductImageExtension(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ProductImageExtension?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImageExtension> = Creator()
    }

}
