/*
 * Carries one media item for a product: Gson fills it from JSON, and Android passes it between
 * components as a Parcelable. A Parcel holds no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The tag list and
 * typeCode are nullable, so each is preceded by an int presence flag. AssetTag writes and reads
 * its own part of the stream.
 */
package app.product3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Asset(
  @SerializedName("type") val type: AssetType,
  @SerializedName("url") val url: String?,
  @SerializedName("sequence") val sequence: Int,
  @SerializedName("id") val id: String?,
  @SerializedName("provider") val provider: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("tags") val tags: List<AssetTag>?,
  @SerializedName("title") val title: String?,
  @SerializedName("typeCode") val typeCode: ImageViewType?,
  @SerializedName("relationshipType") val relationshipType: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The type is stored by enum name, and createFromParcel turns the name back with valueOf.
    dest.writeString(type.name)
    dest.writeString(url)
    dest.writeInt(sequence)
    dest.writeString(id)
    dest.writeString(provider)
    dest.writeString(description)

    // presence flag, then the size and each tag
    if (tags == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(tags.size)
      // Each tag writes itself in place, so the reader must call AssetTag.CREATOR exactly size
      // times at this point.
      tags.forEach { it.writeToParcel(dest, flags) }
    }

    dest.writeString(title)

    // presence flag, then the enum name
    if (typeCode == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(typeCode.name)
    }

    dest.writeString(relationshipType)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Asset> = object : Parcelable.Creator<Asset> {
      override fun newArray(size: Int) = arrayOfNulls<Asset>(size)

      override fun createFromParcel(parcel: Parcel) = Asset(
        AssetType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when {
          // A 0 flag means tags was null. An empty list writes flag 1 and size 0, so it comes back
          // as an empty list, not as null.
          parcel.readInt() == 0 -> null
          else -> {
            val size = parcel.readInt()
            val list = arrayListOf<AssetTag>()
            for (i in 0 until size) {
              list.add(AssetTag.CREATOR.createFromParcel(parcel))
            }
            list
          }
        },
        parcel.readString(),
        when (parcel.readInt()) {
          // Only a non-zero flag is followed by a name, so the name is read only after checking
          // the flag.
          0 -> null
          else -> ImageViewType.valueOf(parcel.readString()!!)
        },
        parcel.readString()
      )
    }
  }
}
