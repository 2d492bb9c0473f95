/*
 * Parcelable state for the product-quantity module that holds the enabled flag, the product model
 * and the option selection under a fixed module identifier. writeToParcel and ModuleStateCreator
 * must write and read the fields in the same order. CREATOR is the static field Android looks up
 * to rebuild instances.
 */
package app.productoptions

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.OptionSelectionModel
import app.product2.ProductModel

class ProductQuantityModuleState(
    val isQuantityEnabled: Boolean,
    val productModel: ProductModel,
    val optionSelectionModel: OptionSelectionModel
) : ModuleItem("PRODUCT_QUANTITY_MODULE_IDENTIFIER") {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isQuantityEnabled) 1 else 0)
        dest.writeParcelable(productModel, flags)
        dest.writeParcelable(optionSelectionModel, flags)
    }

    class ModuleStateCreator : Parcelable.Creator<ProductQuantityModuleState> {
        override fun createFromParcel(parcel: Parcel): ProductQuantityModuleState {
            val isQuantityEnabled = parcel.readInt() != 0
            // Both parcelables are read with this class's loader, and the !! throws if either was
            // written as null.
            val productModel = parcel.readParcelable<ProductModel>(
                ProductQuantityModuleState::class.java.classLoader
            )!!
            val optionSelectionModel = parcel.readParcelable<OptionSelectionModel>(
                ProductQuantityModuleState::class.java.classLoader
            )!!

            return ProductQuantityModuleState(isQuantityEnabled, productModel, optionSelectionModel)
        }

        override fun newArray(size: Int): Array<ProductQuantityModuleState?> {
            return arrayOfNulls<ProductQuantityModuleState>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductQuantityModuleState> =
            ModuleStateCreator()
    }
}
