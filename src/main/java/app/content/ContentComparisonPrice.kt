/*
 * Moves a message and a maximum and minimum price, all non-null strings, through a Parcel. Fields
 * are written and read in the same order: message, maximum, minimum.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentComparisonPrice(
    val displayMessage: String = "",
    val maximumPrice: String = "",
    val minimumPrice: String = ""
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentComparisonPrice> = ContentComparisonPriceCreator()
  }

  class ContentComparisonPriceCreator : Parcelable.Creator<ContentComparisonPrice> {
    /**
     * The !! asserts hold because writeToParcel only ever writes non-null fields; a parcel holding
     * null here would throw.
     */
    override fun createFromParcel(parcel: Parcel) = ContentComparisonPrice(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ContentComparisonPrice?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(displayMessage)
      it.writeString(maximumPrice)
      it.writeString(minimumPrice)
    }
  }
}
