/*
 * Parcelable module item with no fields, parcelled as one int, for the shop-category variant of
 * the next-gen banner.
 */
package nextgen.banner

import android.os.Parcel
import android.os.Parcelable

import app.converter.ModuleItem

class ShopCategoryNextgenBannerModel : ModuleItem("MODULE_SHOP_CATEGORY_NEXTGEN_BANNER") {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategoryNextgenBannerModel> = object : Parcelable.Creator<ShopCategoryNextgenBannerModel> {
            override fun createFromParcel(parcel: Parcel): ShopCategoryNextgenBannerModel = ShopCategoryNextgenBannerModel().apply {
                // Consumes the single int written by writeToParcel so the parcel stays aligned;
                // its value is discarded.
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<ShopCategoryNextgenBannerModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
