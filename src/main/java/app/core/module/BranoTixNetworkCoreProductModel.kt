/*
 * Holds a core container module's analytics wrapper, UI modifier and three optional strings, and
 * writes them to and reads them from an Android Parcel in one fixed order. The order is a presence
 * int for the wrapper, the wrapper when present, the modifier, then eventType, category and
 * filters; changing either side alone misreads every later field.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import app.ui.UiModifier

data class BranoTixNetworkCoreProductModel(
  override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper?,
  val uiModifier: UiModifier,
  val eventType: String?,
  val category: String?,
  val filters: String?
) : CoreModuleModel(
  name = "RETAIL_MEDIA_NETWORK_CORE_CONTAINER"
) {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    if (moduleAnalyticsWrapper == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      moduleAnalyticsWrapper.writeToParcel(dest, flags)
    }
    // The modifier gets no null marker because the property is non-null, so the creator always
    // reads it right after the wrapper block.
    uiModifier.writeToParcel(dest, flags)
    dest.writeString(eventType)
    dest.writeString(category)
    dest.writeString(filters)
  }

  companion object CREATOR : Parcelable.Creator<BranoTixNetworkCoreProductModel> {
    override fun createFromParcel(parcel: Parcel): BranoTixNetworkCoreProductModel {
      return BranoTixNetworkCoreProductModel(
        if (parcel.readInt() == 0) null else ModuleAnalyticsWrapper.CREATOR.createFromParcel(parcel),
        UiModifier.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<BranoTixNetworkCoreProductModel?> {
      return arrayOfNulls(size)
    }
  }
}
