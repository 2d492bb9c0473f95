/*
 * Parcelable module item for the recent-search header, with a fixed identifier and no data.
 */
package app.recentsearch

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class RecentSearchHeaderModule : ModuleItem(
    "RECENT_SEARCH_HEADER_MODULE_IDENTIFIER"
) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int that createFromParcel reads and discards, so both sides consume the same
        // bytes.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearchHeaderModule> = RecentSearchHeaderModuleCreator()
    }

    class RecentSearchHeaderModuleCreator : Parcelable.Creator<RecentSearchHeaderModule> {
        override fun createFromParcel(parcel: Parcel): RecentSearchHeaderModule {
            parcel.readInt()
            return RecentSearchHeaderModule()
        }

        override fun newArray(size: Int): Array<RecentSearchHeaderModule?> {
            return arrayOfNulls(size)
        }
    }
}
