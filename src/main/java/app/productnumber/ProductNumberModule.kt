package app.productnumber

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

/**
 * The product number shown as its own module between the color and size option selectors.
 */
class ProductNumberModule(val productNumber: String) : ModuleItem(PRODUCT_NUMBER_MODULE_IDENTIFIER) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
    }

    companion object {
        const val PRODUCT_NUMBER_MODULE_IDENTIFIER = "PRODUCT_NUMBER_MODULE_IDENTIFIER"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductNumberModule> = ProductNumberModuleCreator()
    }

    class ProductNumberModuleCreator : Parcelable.Creator<ProductNumberModule> {
        override fun createFromParcel(parcel: Parcel): ProductNumberModule =
            ProductNumberModule(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<ProductNumberModule?> = arrayOfNulls(size)
    }
}
