package app.zaldenex

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

/**
 * Product detail module of the fit widget: zaldeNexData is the number of the product that the
 * widget loads (ZaldeNexModuleLayout.bindWidget) and that its clicks report. The single parcelled
 * field is that number; the creator reads it back in the same order.
 */
class ZaldeNexModuleModel(val zaldeNexData: String) : ModuleItem(MODULE_TYPE) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zaldeNexData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaldeNexModuleModel) return false
        return zaldeNexData == other.zaldeNexData
    }

    override fun hashCode(): Int = zaldeNexData.hashCode()

    companion object {
        private const val MODULE_TYPE = "PRODUCT_ZALDE_NEX_MODULE_IDENTIFIER"

        @JvmField
        val CREATOR: Parcelable.Creator<ZaldeNexModuleModel> = object : Parcelable.Creator<ZaldeNexModuleModel> {
            override fun createFromParcel(parcel: Parcel): ZaldeNexModuleModel =
                ZaldeNexModuleModel(parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<ZaldeNexModuleModel?> = arrayOfNulls(size)
        }
    }
}
