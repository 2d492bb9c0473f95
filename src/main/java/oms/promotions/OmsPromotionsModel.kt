/*
 * Wraps a ProductModel as a module item under a fixed module identifier and parcels only that
 * product model, which the companion CREATOR reads back when rebuilding the item.
 */
package oms.promotions

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class OmsPromotionsModel(val productModel: ProductModel) : ModuleItem("OMS_PROMOTIONS_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<OmsPromotionsModel> {
        override fun createFromParcel(parcel: Parcel): OmsPromotionsModel {
            // Reads the value written by writeToParcel, so the two must stay paired; the !! throws
            // if the parcel held a null product model.
            return OmsPromotionsModel(parcel.readParcelable<ProductModel>(OmsPromotionsModel::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<OmsPromotionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
