/*
 * Parcels one product-set member's details in the fixed order productNumber, sequenceId, axis
 * count, each ProductSetVariantAxis, then labelText. The creator reads back in the same order and
 * treats both strings as required.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents the product details of product set member.

data class ProductSetProduct(
    val productNumber: String,
    val sequenceId: Int,
    val variantAxis: List<ProductSetVariantAxis>,
    val labelText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(productNumber)
        parcel.writeInt(sequenceId)

        // The axis count sits between sequenceId and the axes so the reader knows where labelText
        // starts; two axes write 2 followed by two axis records.
        parcel.writeInt(variantAxis.size)
        variantAxis.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(labelText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductSetProductCreator: Parcelable.Creator<ProductSetProduct>  {
        override fun createFromParcel(parcel: Parcel): ProductSetProduct {

            // The !! throws NullPointerException if a null string is read here.
            val productNumber = parcel.readString()!!
            val sequenceId = parcel.readInt()

            val variantAxisSize = parcel.readInt()
            val variantAxis = ArrayList<ProductSetVariantAxis>(variantAxisSize)

            for (i in 0 until variantAxisSize) {
                val axis = ProductSetVariantAxis.CREATOR.createFromParcel((parcel))
                variantAxis.add(axis)
            }

            // Read only after all axes are consumed, matching its last position in writeToParcel.
            val labelText = parcel.readString()!!

            return ProductSetProduct(productNumber, sequenceId, variantAxis, labelText)
        }

        override fun newArray(size: Int): Array<ProductSetProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSetProduct> = ProductSetProductCreator()
    }
}
