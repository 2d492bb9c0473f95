/*
 * Module item holding one related product under a fixed module identifier; only that product is
 * written to the parcel and read back by CREATOR.
 */
package app.ixnotor

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.RelatedProduct2

class IxnoTorModule : ModuleItem {

    private val relatedProduct: RelatedProduct2

    constructor(relatedProduct: RelatedProduct2) : super("PRODUCT_AUTO_DELIVERY_MODULE_IDENTIFIER") {
        this.relatedProduct = relatedProduct
    }

    fun getRelatedProduct(): RelatedProduct2 {
        return relatedProduct
    }

    /**
     * Writes only the related product; the identifier is not stored and comes from the constructor
     * again on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(relatedProduct, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IxnoTorModule> {
            override fun createFromParcel(parcel: Parcel): IxnoTorModule {
                // Restores with this class's loader; the non-null assertion throws if the parcel
                // holds a null product.
                return IxnoTorModule(parcel.readParcelable<RelatedProduct2>(IxnoTorModule::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<IxnoTorModule?> {
                return arrayOfNulls(size)
            }
        }
    }


}
