/*
 * Wraps a ProductPricesModel as a module item tagged with the prices-reason identifier, so it can
 * travel through a Parcel and be rebuilt.
 */
package prices.reason

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import pdp.prices.ProductPricesModel

class PriceReasonModel(
    val pricesModel: ProductPricesModel
) : ModuleItem(
    PRICES_REASON_MODULE_IDENTIFIER
), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the wrapped model's own data, so createFromParcel must read it
        // back with ProductPricesModel.CREATOR in the same layout.
        pricesModel.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PriceReasonModel> {
        const val PRICES_REASON_MODULE_IDENTIFIER = "PRICES_REASON_MODULE_IDENTIFIER"

        override fun createFromParcel(parcel: Parcel): PriceReasonModel {
            return PriceReasonModel(ProductPricesModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PriceReasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
