/*
 * Data-less parcelable module item for the next-gen banner; its parcel form is a single int.
 */
package nextgen.banner

import android.os.Parcel
import android.os.Parcelable

import app.converter.ModuleItem

class NextGenBannerModel : ModuleItem("MODULE_NEXTGEN_BANNER") {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextGenBannerModel> = object : Parcelable.Creator<NextGenBannerModel> {
            override fun createFromParcel(parcel: Parcel): NextGenBannerModel = NextGenBannerModel().apply {
                // Reads back the int that writeToParcel writes, so the parcel position ends after
                // this item; the value itself is ignored.
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<NextGenBannerModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
