package app.analytics2

import android.os.Parcel
import android.os.Parcelable

/**
 * One item (colour and size) of a viewed product, with its availability and price.
 */
data class ProductItemDto(
        val productId: String,
        val itemKey: String,
        val colorCode: String,
        val sizeCode: String,
        val isAvailable: Boolean,
        val price: PriceDto,
        val itemCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemDto> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    /** Written in the order createFromParcel reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(itemKey)
        dest.writeString(colorCode)
        dest.writeString(sizeCode)
        dest.writeInt(if (isAvailable) 1 else 0)
        price.writeToParcel(dest, flags)
        dest.writeString(itemCode)
    }

    class ParcelCreator : Parcelable.Creator<ProductItemDto> {
        override fun createFromParcel(parcel: Parcel): ProductItemDto =
                ProductItemDto(
                    productId = parcel.readString()!!,
                    itemKey = parcel.readString()!!,
                    colorCode = parcel.readString()!!,
                    sizeCode = parcel.readString()!!,
                    isAvailable = parcel.readInt() != 0,
                    price = PriceDto.CREATOR.createFromParcel(parcel),
                    itemCode = parcel.readString()!!
                )

        override fun newArray(size: Int): Array<ProductItemDto?> = arrayOfNulls(size)
    }
}
