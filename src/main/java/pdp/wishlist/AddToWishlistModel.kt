/*
 * Carries a product and two flags as a parcelable module item keyed by MODULE_IDENTIFIER, so the
 * wishlist module can be rebuilt from a Parcel; writeToParcel and CREATOR must keep the same field
 * order.
 */
package pdp.wishlist

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class AddToWishlistModel(val productModel: ProductModel, val trackingEnabled: Boolean,
                         val validationRequired: Boolean) : ModuleItem(MODULE_IDENTIFIER) {

    /**
     * Booleans go out as ints, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
        dest.writeInt(if (trackingEnabled) 1 else 0)
        dest.writeInt(if (validationRequired) 1 else 0)
    }

    companion object {
        const val MODULE_IDENTIFIER = "PRODUCT_ADD_TO_WISHLIST_MODULE_IDENTIFIER"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddToWishlistModel> {
            override fun createFromParcel(parcel: Parcel): AddToWishlistModel {
                return AddToWishlistModel(
                        parcel.readParcelable<ProductModel>(
                                AddToWishlistModel::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AddToWishlistModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
