/*
 * Parcels the cardinality configuration of a product set with the chosen set products, laid out as
 * the CardinalityType, a product count, then each ProductSetProduct in order. Reading mirrors that
 * layout, so both methods must keep the same order.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// @param configuration represent the cardinality of the product set
// @param setProducts represent set member products

data class ProductSetOptionSelection(val configuration : CardinalityType,
                                     val setProducts : List<ProductSetProduct>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        configuration.writeToParcel(parcel, flags)

        // Written before the products so the creator can size its list and stop after exactly that
        // many records; an empty list writes only 0.
        parcel.writeInt(setProducts.size)

        setProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductSetOptionSelectionCreator : Parcelable.Creator<ProductSetOptionSelection> {
        override fun createFromParcel(parcel: Parcel): ProductSetOptionSelection {
            val configuration = CardinalityType.CREATOR.createFromParcel(parcel)
            val selectedProductSize = parcel.readInt()

            val setProducts = ArrayList<ProductSetProduct>(selectedProductSize)

            // Products are added in parcel order, so list order survives the round trip.
            for (i in 0 until selectedProductSize) {
                val selectedProduct = ProductSetProduct.CREATOR.createFromParcel(parcel)
                setProducts.add(selectedProduct)
            }

            return ProductSetOptionSelection(configuration, setProducts)
        }

        override fun newArray(size: Int): Array<ProductSetOptionSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSetOptionSelection> = ProductSetOptionSelectionCreator()
    }
}
