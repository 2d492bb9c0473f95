/*
 * Media module item carrying the product, optional share/video media data and a flag hiding the
 * fullscreen button. It is written to and rebuilt from a Parcel field by field. The parcel layout
 * is the product model, an int presence marker for the media data followed by that data inline
 * when present, then the flag as an int.
 */
package app.config.factory

import android.os.Parcel
import android.os.Parcelable
import app.alarms.AppSettings2
import app.converter.ModuleItem
import app.product.media.ProductMediaData
import app.product2.ProductModel

/**
 * The shareButtonDisabled default reads the app setting only when a caller omits it; restoring
 * from a parcel passes the stored value, so the setting is not read again there.
 */
class ProductMediaModule constructor(val productModel: ProductModel,
                                     val shareAction: ProductMediaData? = null,
                                     val shareButtonDisabled: Boolean = AppSettings2.isSettingTrue("share.button.pdp.disabled")) : ModuleItem("MEDIA_MODULE_IDENTIFIER") {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
        // Marker 0 means no media data follows; createFromParcel checks the same marker before
        // reading any media data.
        if (shareAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shareAction.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0; reading treats any non-zero int as true.
        dest.writeInt((if (shareButtonDisabled) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductMediaModule> {
            override fun createFromParcel(parcel: Parcel): ProductMediaModule {
                return ProductMediaModule(
                    productModel = parcel.readParcelable<ProductModel>(ProductMediaModule::class.java.classLoader)!!,
                    shareAction = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ProductMediaData.CREATOR.createFromParcel(parcel)
                    },
                    shareButtonDisabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProductMediaModule?> = arrayOfNulls(size)
        }
    }
}
