/*
 * Parcelable module item wrapping one ProductModel under a fixed short description module type
 * passed to the ModuleItem constructor. Only the product model is written to the parcel, and the
 * nested creator reads it back to rebuild the item.
 */
package app.pdp.shortdescription

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class ProductShortDescriptionModel(val productModel: ProductModel) :
    ModuleItem(MODULE_TYPE) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.productModel, flags)
    }

    companion object {
        private const val MODULE_TYPE = "PRODUCT_SHORT_DESCRIPTION_MODULE_IDENTIFIER"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductShortDescriptionModel> =
            ProductShortDescriptionCreator()
    }

    class ProductShortDescriptionCreator : Parcelable.Creator<ProductShortDescriptionModel> {
        override fun createFromParcel(parcel: Parcel): ProductShortDescriptionModel? {
            // The cast throws if the parcel yields null, so this never returns null despite its
            // nullable return type.
            return ProductShortDescriptionModel(
                parcel.readParcelable<ProductModel>(
                    ProductShortDescriptionModel::class.java.classLoader
                ) as ProductModel
            )
        }

        override fun newArray(size: Int): Array<ProductShortDescriptionModel?> {
            return arrayOfNulls<ProductShortDescriptionModel?>(size)
        }
    }
}
