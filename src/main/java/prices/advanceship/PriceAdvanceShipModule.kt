/*
 * Wraps a ProductPricesModel as a parcelable module item under a fixed identifier.
 */
package prices.advanceship

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import pdp.prices.ProductPricesModel

class PriceAdvanceShipModule(val pricesModel: ProductPricesModel) : ModuleItem("PRICES_ADV_SHIP_MODULE_IDENTIFIER") {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceAdvanceShipModule> {
            override fun createFromParcel(parcel: Parcel): PriceAdvanceShipModule {
                return PriceAdvanceShipModule(ProductPricesModel.CREATOR.createFromParcel(parcel))
            }

            // Every slot in the new array starts as null.
            override fun newArray(size: Int): Array<PriceAdvanceShipModule?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        pricesModel.writeToParcel(dest, flags)
    }
}
