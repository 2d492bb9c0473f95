/*
 * Holds what the main price module needs: the price data, the product, optional review statistics
 * and an optional promotion link. It moves them through an Android Parcel. writeToParcel and
 * CREATOR must keep the same field order: prices first, then product, then review statistics, then
 * a 0/1 flag that is followed by the promotion link only when the flag is 1.
 */
package prices.main

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product.info.LinkInformationModel
import app.product2.ProductModel
import com.evtetra.common.dcp.model.review.ReviewStatistics
import pdp.prices.ProductPricesModel
import kotlinx.parcelize.parcelableCreator

class PriceMainModel(
    val pricesModel: ProductPricesModel,
    val productModel: ProductModel,
    val reviewStatistics: ReviewStatistics?,
    val promotionInfo: LinkInformationModel?
) : ModuleItem("PRICES_MAIN_MODULE_IDENTIFIER") {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceMainModel> = object : Parcelable.Creator<PriceMainModel> {
            override fun createFromParcel(inputParcel: Parcel): PriceMainModel {
                // Reads mirror writeToParcel step by step, and productModel is forced non-null
                // with !! because the constructor requires it.
                return PriceMainModel(
                    ProductPricesModel.CREATOR.createFromParcel(inputParcel),
                    inputParcel.readParcelable(PriceMainModel::class.java.classLoader)!!,
                    inputParcel.readParcelable(PriceMainModel::class.java.classLoader),
                    if (inputParcel.readInt() == 0) null else parcelableCreator<LinkInformationModel>().createFromParcel(inputParcel)
                )
            }

            override fun newArray(size: Int): Array<PriceMainModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The prices model writes its fields inline with no class name, so the reader must call
        // ProductPricesModel.CREATOR directly instead of readParcelable.
        pricesModel.writeToParcel(dest, flags)
        dest.writeParcelable(productModel, flags)
        dest.writeParcelable(reviewStatistics, flags)
        // The int flag marks presence: 0 means nothing follows for the promotion, and 1 means its
        // fields follow, matching the readInt check in createFromParcel.
        if (promotionInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promotionInfo.writeToParcel(dest, flags)
        }
    }
}
