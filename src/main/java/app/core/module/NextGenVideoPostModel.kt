/*
 * Describes a single NextGen video player module with one optional post id, filter tags, a
 * recommended-content flag, header texts and optional navigation, under a fixed module name.
 * Fields are written to the Parcel in declaration order and read back in the same order by
 * CREATOR, so both methods must change together.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import navigation.NavigationModel

/**
 * A single NextGen video post
 */
data class NextGenVideoPostModel(
  val navigationModel: NavigationModel?,
  override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper,
  val nextGenVideoPostId: String?,
  val nextGenVideoFilterTags: List<String>?,
  val nextGenUseRecommendedContent: Boolean,
  // Header text of this post.
  val headerText: String?,
  // Sub-header text of this post.
  val subHeaderText: String?
) : CoreModuleModel(
  name = "NEXTGEN_VIDEO_PLAYER"
),
  Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(navigationModel, flags)
    // The wrapper is non-null here, so unlike the BranoTix models no presence marker is written,
    // and the creator is called unconditionally.
    moduleAnalyticsWrapper.writeToParcel(dest, flags)
    dest.writeString(nextGenVideoPostId)
    dest.writeStringList(nextGenVideoFilterTags)
    // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
    // value as true.
    dest.writeInt(if (nextGenUseRecommendedContent) 1 else 0)
    dest.writeString(headerText)
    dest.writeString(subHeaderText)
  }

  companion object CREATOR : Parcelable.Creator<NextGenVideoPostModel> {
    override fun createFromParcel(parcel: Parcel): NextGenVideoPostModel {
      return NextGenVideoPostModel(
        navigationModel = parcel.readParcelable(NextGenVideoPostModel::class.java.classLoader),
        moduleAnalyticsWrapper = ModuleAnalyticsWrapper.CREATOR.createFromParcel(parcel),
        nextGenVideoPostId = parcel.readString(),
        nextGenVideoFilterTags = parcel.createStringArrayList(),
        nextGenUseRecommendedContent = parcel.readInt() != 0,
        headerText = parcel.readString(),
        subHeaderText = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<NextGenVideoPostModel?> {
      return arrayOfNulls(size)
    }
  }

}
