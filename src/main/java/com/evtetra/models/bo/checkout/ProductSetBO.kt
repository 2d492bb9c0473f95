/*
 * Describes one product in a set by number, optional variant axes and a label, and passes it
 * through a Parcel in that field order.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductSetBO(
    val productNumber: String,
    val variantAxis: List<VariantAxiBO>?,
    val labelText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSetBO> {
            override fun createFromParcel(parcel: Parcel) = ProductSetBO(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<VariantAxiBO>(size).apply {
                        repeat(size) { add(parcelableCreator<VariantAxiBO>().createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductSetBO>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(productNumber)
        // Mirrors the reader: presence flag, then size, then each axis through its own
        // writeToParcel.
        if (variantAxis != null) {
            writeInt(1)
            writeInt(variantAxis.size)
            for (axis in variantAxis) {
                axis.writeToParcel(this, flags)
            }
        } else {
            writeInt(0)
        }

        writeString(labelText)
    }
}
