/*
 * Parcelable module item that carries one component product and its position in a product group
 * list. The constructor tags each item with a shared module type and a per-product id. The nested
 * creator rebuilds an item by reading the parcel in the same order writeToParcel wrote it.
 */
package app.pdp.productgroup

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ComponentProduct

class ProductGroupProductModel(val componentProduct: ComponentProduct, val position: Int) :
    ModuleItem() {
    init {
        moduleType = MODULE_TYPE
        // Appending productNumber makes the id differ for each product while the type stays
        // shared.
        moduleId = MODULE_TYPE + componentProduct.productNumber
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(componentProduct, flags)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductGroupProductModel> =
            ProductGroupProductCreator()

        private const val MODULE_TYPE = "PRODUCT_GROUP_PRODUCT_MODULE_IDENTIFIER"
    }

    class ProductGroupProductCreator : Parcelable.Creator<ProductGroupProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductGroupProductModel {
            return ProductGroupProductModel(
                parcel.readParcelable<ComponentProduct>(
                    ProductGroupProductModel::class.java.classLoader
                ) as ComponentProduct,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductGroupProductModel?> {
            return arrayOfNulls<ProductGroupProductModel?>(size)
        }
    }
}
