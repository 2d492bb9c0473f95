/*
 * Wraps the JSON "product" array and parcels it as a count followed by each Product in list order;
 * the Creator reads the items back into an ArrayList of that size.
 */
package com.evtetra.model.product.iroa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("product") val product: MutableList<Product> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many Product records to consume. An empty
        // list writes only 0.
        dest.writeInt(product.size)
        for (idx in product.indices) {
            product[idx].writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            val size = parcel.readInt()
            val list = ArrayList<Product>(size)
            for (idx in 0 until size) {
                list.add(Product.CREATOR.createFromParcel(parcel))
            }
            return Products(list)
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Products> = Creator()
    }
}
