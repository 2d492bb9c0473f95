/*
 * Wraps a single ProductModel as a module item under a fixed identifier and makes it Parcelable by
 * writing only that product, which CREATOR reads back.
 */
package app.talmevo

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class TalmeVoModel(
    val productModel: ProductModel
) : ModuleItem(
    "PRODUCT_PRE_OPEN_MODULE_IDENTIFIER"
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalmeVoModel> = object : Parcelable.Creator<TalmeVoModel> {
            // A null product read from the parcel makes the !! throw NullPointerException.
            override fun createFromParcel(parcel: Parcel): TalmeVoModel {
                return TalmeVoModel(
                    productModel = parcel.readParcelable<ProductModel>(TalmeVoModel::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<TalmeVoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
    }
}
