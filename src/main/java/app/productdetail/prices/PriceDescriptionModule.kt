/*
 * Carries product prices and an optional promotion link as a ModuleItem tagged with
 * PRICES_DESCRIPTION_MODULE_IDENTIFIER, and makes it Parcelable by hand. writeToParcel writes the
 * prices, then an int presence flag, then the promotion if there is one. The nested creator reads
 * back in that same order, so the two methods must change together.
 */
package app.productdetail.prices

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product.info.LinkInformationModel
import pdp.prices.ProductPricesModel
import kotlinx.parcelize.parcelableCreator

class PriceDescriptionModule(
    val pricesModel: ProductPricesModel,
    val promotionModel: LinkInformationModel?
) : ModuleItem(PRICES_DESCRIPTION_MODULE_IDENTIFIER) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pricesModel.writeToParcel(dest, flags)
        // A 1 flag means a promotion follows; a 0 means nothing more is written.
        promotionModel?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        const val PRICES_DESCRIPTION_MODULE_IDENTIFIER = "PRICES_DESCRIPTION_MODULE_IDENTIFIER"

        @JvmField
        val CREATOR: Parcelable.Creator<PriceDescriptionModule> = PriceDescriptionModuleCreator()
    }

    class PriceDescriptionModuleCreator : Parcelable.Creator<PriceDescriptionModule> {
        /**
         * Reads the prices first, then the flag. A flag of 0 gives a null promotion without
         * reading further.
         */
        override fun createFromParcel(parcel: Parcel) =
            PriceDescriptionModule(
                ProductPricesModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else
                    parcelableCreator<LinkInformationModel>().createFromParcel(parcel)
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PriceDescriptionModule?> = arrayOfNulls(size)
    }
}
