/*
 * Carries review statistics and a product number for the review star module and writes them to a
 * Parcel.
 */
package zentedex

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import com.evtetra.common.dcp.model.review.ReviewStatistics

class ZenteDexModel(val reviewStatistics: ReviewStatistics, val productNumber: String) :
    ModuleItem("PRODUCT_REVIEW_STAR_MODULE_MODULE_IDENTIFIER") {
    /**
     * The write order, statistics then product number, must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(reviewStatistics, flags)
        dest.writeString(productNumber)
    }

    companion object CREATOR : Parcelable.Creator<ZenteDexModel> {
        override fun createFromParcel(parcel: Parcel) =
            ZenteDexModel(
                parcel.readParcelable<ReviewStatistics>(ZenteDexModel::class.java.classLoader)!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ZenteDexModel?> = arrayOfNulls(size)
    }
}
