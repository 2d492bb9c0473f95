/*
 * Pairs a configuration string with its product set entries and passes both through a Parcel:
 * first the configuration, then the list size, then each ProductSetBO in list order.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

data class GroupSetBO(
    val configuration: String?,
    val setProducts: List<ProductSetBO>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupSetBO> {
            // Reads the count first and then calls ProductSetBO's creator that many times; a count
            // of zero gives an empty list.
            override fun createFromParcel(parcel: Parcel) = GroupSetBO(
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<ProductSetBO>(size).apply {
                        repeat(size) { add(ProductSetBO.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupSetBO>(size)
        }

        /**
         * Placeholder with an empty configuration and no products.
         */
        @JvmField
        val NO_OP = GroupSetBO("", listOf())
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(configuration)
        writeInt(setProducts.size)
        for (product in setProducts) {
            product.writeToParcel(this, flags)
        }
    }

}
