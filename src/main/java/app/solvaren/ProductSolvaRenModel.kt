/*
 * Carries a product and its optional shopping category as a parcelable module item under a fixed
 * identifier. writeToParcel and the creator must keep the same field order, product first and
 * category second, or the fields are read back into the wrong slots.
 */
package app.solvaren

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class ProductSolvaRenModel(
        val productModel: ProductModel,
        val shoppingCategory: String?
) : ModuleItem("PRODUCT_SQUARE_TRADE_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
        dest.writeString(shoppingCategory)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSolvaRenModel> = ProductSolvaRenModelCreator()
    }

    class ProductSolvaRenModelCreator : Parcelable.Creator<ProductSolvaRenModel> {
        override fun createFromParcel(parcel: Parcel): ProductSolvaRenModel {
            // Reads in write order; a parcel with no product throws here because of the non-null
            // assertion, while a null category passes through.
            return ProductSolvaRenModel(parcel.readParcelable(ProductSolvaRenModel::class.java.classLoader)!!, parcel.readString())

        }

        override fun newArray(size: Int): Array<ProductSolvaRenModel?> {
            return arrayOfNulls(size)
        }
    }
}
