/*
 * Module item that carries a ProductModel and a flag for how the product information opens. It is
 * tagged with a fixed identifier passed to ModuleItem. Its parcel form writes the model as a
 * Parcelable and then the flag as an int. The creator reads them back in that order and rebuilds
 * the identifier through the constructor. Equality and hashCode use both fields.
 */
package app.productinfo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class ProductInformationModuleData(
    val productModel: ProductModel,
    val openAsDialog: Boolean
) : ModuleItem("PRODUCT_INFORMATION_MODULE_IDENTIFIER") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInformationModuleData) return false
        if (productModel != other.productModel) return false
        if (openAsDialog != other.openAsDialog) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productModel.hashCode()
        result = 31 * result + openAsDialog.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductInformationModuleData(productModel=$productModel, openAsDialog=$openAsDialog)"
    }

    /**
     * The super call is skipped, so only these two fields go into the parcel.
     */
    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(productModel, flags)
            // The Boolean is stored as 1 or 0. On read, any non-zero value gives true.
            writeInt((if (openAsDialog) 1 else 0))
        }
    }

    class ProductInformationModuleDataCreator : Parcelable.Creator<ProductInformationModuleData> {
        override fun createFromParcel(parcel: Parcel): ProductInformationModuleData =
            ProductInformationModuleData(
                parcel.readParcelable(ProductInformationModuleData::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ProductInformationModuleData?> = arrayOfNulls(size)
    }

    companion object {
        const val STABLE = 8

        @JvmField
        val CREATOR: Parcelable.Creator<ProductInformationModuleData> = ProductInformationModuleDataCreator()
    }
}
