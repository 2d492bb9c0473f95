/*
 * Parcels price flags and price strings. The three nullable Booleans each take one or two ints and
 * the six optional strings follow in declaration order, so the creator must consume the ints first
 * to stay aligned.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentProductPrice(
    val isOTO: Boolean? = null,
    val isSuppressedQvcPriceIndicator: Boolean? = null,
    val isTSV: Boolean? = null,
    val currentSellingMaxPrice: String? = null,
    val currentSellingMinPrice: String? = null,
    val qvcMaxPrice: String? = null,
    val qvcMinPrice: String? = null,
    val specialPriceExpires: String? = null,
    val specialPriceText: String? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentProductPrice> = ContentProductPriceCreator()
  }

  class ContentProductPriceCreator : Parcelable.Creator<ContentProductPrice> {
    // Each nullable Boolean is a presence flag followed by the value
    override fun createFromParcel(parcel: Parcel) = ContentProductPrice(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
                ?.let { it },
        parcel.readString()
                ?.let { it },
        parcel.readString()
                ?.let { it },
        parcel.readString()
                ?.let { it },
        parcel.readString()
                ?.let { it },
        parcel.readString()
                ?.let { it }
    )

    override fun newArray(size: Int): Array<ContentProductPrice?> = arrayOfNulls(size)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let { p ->
      isOTO?.run {
        p.writeInt(1)
        p.writeInt(if (this) 1 else 0)
      } ?: p.writeInt(0)

      isSuppressedQvcPriceIndicator?.let { isSuppressedQvcPriceIndicator ->
        p.writeInt(1)
        p.writeInt(if (isSuppressedQvcPriceIndicator) 1 else 0)
      } ?: p.writeInt(0)

      isTSV?.let { isTsv ->
        p.writeInt(1)
        p.writeInt(if (isTsv) 1 else 0)
      } ?: p.writeInt(0)
      // Strings follow the flags with no markers, as writeString handles null itself.
      p.writeString(currentSellingMaxPrice)
      p.writeString(currentSellingMinPrice)
      p.writeString(qvcMaxPrice)
      p.writeString(qvcMinPrice)
      p.writeString(specialPriceExpires)
      p.writeString(specialPriceText)
    }
  }
}
