/*
 * Parcelable module item that carries the product and the current option selection for the
 * stock-status module, tagged by the moduleType set at construction. The product is written before
 * the selection so that CREATOR rebuilds both in that same order.
 */
package com.evtetra.productdetail.modules.stockstatus

import android.os.Parcel
import android.os.Parcelable

import app.converter.ModuleItem
import app.product2.OptionSelectionModel
import app.product2.ProductModel

class StockStatusModel(
    val productModel: ProductModel,
    val optionSelectionModel: OptionSelectionModel
) : ModuleItem() {

    init {
        moduleType = "PRODUCTDETAIL_MODULE_STOCK_STATUS_MESSAGE"
    }

    /**
     * The fields are written in a fixed order with no header, so changing this order without
     * matching createFromParcel corrupts both reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        productModel.writeToParcel(dest, flags)
        optionSelectionModel.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockStatusModel> = object : Parcelable.Creator<StockStatusModel> {
            override fun createFromParcel(parcel: Parcel): StockStatusModel {
                return StockStatusModel(
                    ProductModel.CREATOR.createFromParcel(parcel),
                    OptionSelectionModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<StockStatusModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
