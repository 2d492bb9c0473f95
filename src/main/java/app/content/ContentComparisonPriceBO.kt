package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentComparisonPriceBO(
    val displayMessage: String = "",
    val maximumPrice: String = "",
    val minimumPrice: String = ""
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentComparisonPriceBO> = ContentComparisonPriceCreator()
  }

  class ContentComparisonPriceCreator : Parcelable.Creator<ContentComparisonPriceBO> {
    /**
     * The non-null assertions throw if a null string was written, so the fields must stay
     * non-null.
     */
    override fun createFromParcel(parcel: Parcel) = ContentComparisonPriceBO(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ContentComparisonPriceBO?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Order here must match the three reads in createFromParcel: message, maximum, minimum.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(displayMessage)
      it.writeString(maximumPrice)
      it.writeString(minimumPrice)
    }
  }
}
