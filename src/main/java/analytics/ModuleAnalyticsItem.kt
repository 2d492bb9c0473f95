package analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * One slot of a sponsored module for analytics: the slot's type and the tracking id of the item
 * shown in it.
 */
data class ModuleAnalyticsItem(
    val type: String? = null,
    val id: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleAnalyticsItem> = object : Parcelable.Creator<ModuleAnalyticsItem> {
            override fun createFromParcel(source: Parcel): ModuleAnalyticsItem =
                ModuleAnalyticsItem(type = source.readString(), id = source.readString())

            override fun newArray(size: Int): Array<ModuleAnalyticsItem?> = arrayOfNulls(size)
        }
    }
}
