/*
 * Carries an optional analytics wrapper and three optional strings for a core module with a fixed
 * module name, and moves them across an Android Parcel. writeToParcel and createFromParcel must
 * keep the same order: wrapper marker, wrapper if present, then eventType, category and filters.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper

data class BranoTixNetworkCoreContentModel(
  override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper?,
  val eventType: String? = null,
  val category: String? = null,
  val filters: String? = null
) : CoreModuleModel(
  name = "CORE_CRITEO_DISPLAY_AD"
) {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // A 0 marker stands for null, and 1 means the wrapper's own fields follow; createFromParcel
    // reads this marker first to decide whether to call the wrapper's creator.
    if (moduleAnalyticsWrapper == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      moduleAnalyticsWrapper.writeToParcel(dest, flags)
    }
    dest.writeString(eventType)
    dest.writeString(category)
    dest.writeString(filters)
  }

  companion object CREATOR : Parcelable.Creator<BranoTixNetworkCoreContentModel> {
    override fun createFromParcel(parcel: Parcel): BranoTixNetworkCoreContentModel {
      return BranoTixNetworkCoreContentModel(
        if (parcel.readInt() == 0) null else ModuleAnalyticsWrapper.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<BranoTixNetworkCoreContentModel?> {
      return arrayOfNulls(size)
    }
  }
}
