/*
 * Pairs a product with an on-air flag as a module item under a fixed identifier, and writes both
 * to a Parcel that CREATOR reads back.
 */
package app.brarirel

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class BrariRelModel(
    val productModel: ProductModel,
    val onAir: Boolean
) : ModuleItem(
    "PRODUCT_ON_AIR_MODULE_IDENTIFIER"
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrariRelModel> = object : Parcelable.Creator<BrariRelModel> {
            // Reads fields in write order: a null product makes the !! throw, and any nonzero int
            // gives true.
            override fun createFromParcel(parcel: Parcel): BrariRelModel {
                return BrariRelModel(
                    productModel = parcel.readParcelable<ProductModel>(BrariRelModel::class.java.classLoader)!!,
                    onAir = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BrariRelModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flag is written as int 1 or 0, after the product.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
        dest.writeInt(if (onAir) 1 else 0)
    }
}
