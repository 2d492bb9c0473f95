/*
 * Describes a carousel module of NextGen videos with post ids or filter tags, an optional maximum
 * count, a recommended-content flag, header texts and optional navigation, under a fixed module
 * name. writeToParcel and CREATOR.createFromParcel must mirror each other field by field, since a
 * Parcel is read back by position.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import navigation.NavigationModel

/**
 * A carousel of NextGen videos
 */
data class NextGenVideoCarouselModel(
  val id: String,
  val navigationModel: NavigationModel?,
  override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper,
  val nextGenVideoPostIds: List<String>?,
  val nextGenVideoFilterTags: List<String>?,
  val nextGenVideoMaxCount: Int?,
  // Whether the carousel uses recommended NextGen videos.
  val nextGenUseRecommendedContent: Boolean,
  // Header text of this carousel.
  val headerText: String?,
  // Sub-header text of this carousel.
  val subHeaderText: String?
) : CoreModuleModel(
  name = "NEXTGEN_VIDEO_CAROUSEL"
),
  Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(id)
    // writeParcelable records the concrete class, so the reader passes a class loader to resolve
    // it; a null navigation model comes back as null.
    dest.writeParcelable(navigationModel, flags)
    moduleAnalyticsWrapper.writeToParcel(dest, flags)
    // A null list and an empty list stay distinct, because createStringArrayList returns null for
    // a list written as null.
    dest.writeStringList(nextGenVideoPostIds)
    dest.writeStringList(nextGenVideoFilterTags)
    // A nullable Int is preceded by a presence flag: for example, 12 is written as 1 then 12, and
    // null as a lone 0.
    if (nextGenVideoMaxCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(nextGenVideoMaxCount)
    }
    dest.writeInt(if (nextGenUseRecommendedContent) 1 else 0)
    dest.writeString(headerText)
    dest.writeString(subHeaderText)
  }

  companion object CREATOR : Parcelable.Creator<NextGenVideoCarouselModel> {
    override fun createFromParcel(parcel: Parcel): NextGenVideoCarouselModel {
      return NextGenVideoCarouselModel(
        id = parcel.readString()!!,
        navigationModel = parcel.readParcelable(NextGenVideoCarouselModel::class.java.classLoader),
        moduleAnalyticsWrapper = ModuleAnalyticsWrapper.CREATOR.createFromParcel(parcel),
        nextGenVideoPostIds = parcel.createStringArrayList(),
        nextGenVideoFilterTags = parcel.createStringArrayList(),
        nextGenVideoMaxCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        nextGenUseRecommendedContent = parcel.readInt() != 0,
        headerText = parcel.readString(),
        subHeaderText = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<NextGenVideoCarouselModel?> {
      return arrayOfNulls(size)
    }
  }

}
