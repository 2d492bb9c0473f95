/*
 * A parcelable model for the qpay module that wraps a ProductModel and is registered under the
 * module identifier passed to ModuleItem.
 */
package app.syvivex

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class SyviVexModuleModel(
        val productModel: ProductModel
) : ModuleItem("PRODUCT_QPAY_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The product model is written as a nested parcelable, and createFromParcel must read it
        // back the same way.
        dest.writeParcelable(productModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyviVexModuleModel> = object : Parcelable.Creator<SyviVexModuleModel> {
            override fun newArray(size: Int): Array<SyviVexModuleModel?> = arrayOfNulls(size)

            // The read uses this class's class loader to rebuild the product model, and the
            // not-null assertion throws if it comes back null.
            override fun createFromParcel(source: Parcel): SyviVexModuleModel =
                    SyviVexModuleModel(source.readParcelable<ProductModel>(SyviVexModuleModel::class.java.classLoader)!!)
        }
    }
}
