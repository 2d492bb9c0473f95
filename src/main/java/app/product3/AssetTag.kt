/*
 * Holds one typed value that belongs to an Asset and is parcelled inline within the parent's
 * stream. A null type is written as a 0 flag with no name, so createFromParcel reads a name only
 * after a non-zero flag. Both methods must keep the same field order.
 */
package app.product3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssetTag(
  @SerializedName("type") val type: VariationType? = null,
  @SerializedName("value") val value: String? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // presence flag, then the enum name
    if (type == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(type.name)
    }
    dest.writeString(value)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AssetTag> = object : Parcelable.Creator<AssetTag> {
      override fun newArray(size: Int) = arrayOfNulls<AssetTag>(size)

      override fun createFromParcel(parcel: Parcel) = AssetTag(
        if (parcel.readInt() == 0) null else VariationType.valueOf(parcel.readString()!!),
        parcel.readString()
      )
    }
  }
}
