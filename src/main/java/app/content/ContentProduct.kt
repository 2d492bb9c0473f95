/*
 * Parcels a product record: seven optional strings followed by an optional nested pricing object.
 * The nested object is written with an int presence marker, 1 then its own fields or just 0, and
 * the creator reads that marker to decide whether to delegate to the nested type's CREATOR.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentProduct(
    val productNumber: String? = null,
    val shortDescription: String? = null,
    val baseImageUrl: String? = null,
    val productDetailUrl: String? = null,
    val productType: String? = null,
    val shortDubner: String? = null,
    val imageUrl: String? = null,
    val productPricingInfo: ContentProductPricingInfoBO? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentProduct> = ContentProductCreator()
  }

  class ContentProductCreator : Parcelable.Creator<ContentProduct> {
    override fun createFromParcel(parcel: Parcel) = ContentProduct(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ContentProductPricingInfoBO.CREATOR.createFromParcel(parcel) }
    )

    override fun newArray(size: Int): Array<ContentProduct?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(productNumber)
      it.writeString(shortDescription)
      it.writeString(baseImageUrl)
      it.writeString(productDetailUrl)
      it.writeString(productType)
      it.writeString(shortDubner)
      it.writeString(imageUrl)
      // Example: with pricing present the tail is int 1 then the nested fields; with null it is
      // int 0 alone, and createFromParcel returns null for it.
      productPricingInfo?.let {productPricingInfo ->
        it.writeInt(1)
        productPricingInfo.writeToParcel(it, flags)
      } ?: it.writeInt(0)
    }
  }

}
