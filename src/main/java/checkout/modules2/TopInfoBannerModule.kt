/*
 * A single shared module instance whose id and type are both set to the same constant, and which
 * unparcels to that same instance rather than to a copy.
 */
package checkout.modules2

import android.os.Parcel
import android.os.Parcelable

object TopInfoBannerModule : CheckoutModule("CHECKOUT_TOP_INFO_BANNER") {
    init {
        moduleId = "CHECKOUT_TOP_INFO_BANNER"
        moduleType = "CHECKOUT_TOP_INFO_BANNER"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class TopInfoBannerModuleCreator : Parcelable.Creator<TopInfoBannerModule> {
        override fun createFromParcel(parcel: Parcel): TopInfoBannerModule {
            // The marker int is consumed to keep the parcel position in step with writeToParcel.
            parcel.readInt()
            return TopInfoBannerModule
        }

        override fun newArray(size: Int) = arrayOfNulls<TopInfoBannerModule>(size)
    }

    @JvmField val CREATOR: Parcelable.Creator<TopInfoBannerModule> = TopInfoBannerModuleCreator()
}
