/*
 * Defines a module item with a fixed identifier and no data of its own, made parcelable by writing
 * and then reading back a single integer.
 */
package popularsearch

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class PopularSearchModule : ModuleItem("POPULAR_SEARCH_MODULE_IDENTIFIER"), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the int 1, which createFromParcel reads and discards, so both sides consume the
        // same bytes.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularSearchModule> = PopularSearchModuleCreator()
    }

    class PopularSearchModuleCreator : Parcelable.Creator<PopularSearchModule> {
        override fun createFromParcel(parcel: Parcel): PopularSearchModule {
            parcel.readInt()
            return PopularSearchModule()
        }

        override fun newArray(size: Int) = arrayOfNulls<PopularSearchModule>(size)
    }
}
