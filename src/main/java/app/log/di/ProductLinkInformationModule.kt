/*
 * Wraps a LinkInformationModel as a parcelable module item with a fixed module type and an id made
 * from that type plus the model title. Writing to a parcel delegates entirely to the model, and
 * ParcelCreator rebuilds the wrapper by reading a LinkInformationModel back, so both sides rely on
 * the model's own parcel layout.
 */
package app.log.di

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product.info.LinkInformationModel
import kotlinx.parcelize.parcelableCreator

class ProductLinkInformationModule(val model: LinkInformationModel) : ModuleItem() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductLinkInformationModule> = ParcelCreator()
    }

    init {
        moduleType = "PRODUCT_LINK_INFORMATION_MODULE_IDENTIFIER"
        // Two modules whose models share a title get the same moduleId.
        moduleId = "PRODUCT_LINK_INFORMATION_MODULE_IDENTIFIER" + model.title
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)
    }

    class ParcelCreator : Parcelable.Creator<ProductLinkInformationModule> {

        override fun createFromParcel(parcel: Parcel) = ProductLinkInformationModule(parcelableCreator<LinkInformationModel>().createFromParcel(parcel))

        override fun newArray(size: Int): Array<ProductLinkInformationModule?> = arrayOfNulls(size)
    }
}
