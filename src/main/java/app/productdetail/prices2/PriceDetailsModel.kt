/*
 * Module item that carries one link model for the price details module and implements Parcelable
 * by hand.
 */
package app.productdetail.prices2

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product.info.LinkInformationModel
import kotlinx.parcelize.parcelableCreator

class PriceDetailsModel(
    val linkInformationModel: LinkInformationModel,
) : ModuleItem("PRICES_DETAILS_MODULE_IDENTIFIER") {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceDetailsModel> {
            // Reads only the link model, matching writeToParcel, which writes nothing else; the
            // module identifier is never parcelled and comes back from the constructor.
            override fun createFromParcel(parcel: Parcel) =
                PriceDetailsModel(parcelableCreator<LinkInformationModel>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<PriceDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        linkInformationModel.writeToParcel(dest, flags)
    }
}
