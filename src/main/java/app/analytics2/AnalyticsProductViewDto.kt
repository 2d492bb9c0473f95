/*
 * Carries a product view's id, description, optional image URL, pricing and item list across
 * Android Parcel boundaries. writeToParcel and ParcelCreator.createFromParcel must agree on field
 * order: three strings, then the PriceDto, then an item count followed by each ProductItemDto.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsProductViewDto(
        private val productId: String,
        private val shortDescription: String,
        var baseImageUrl: String?,
        private val pricing: PriceDto,
        private val items: List<ProductItemDto>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsProductViewDto> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(shortDescription)
        dest.writeString(baseImageUrl)
        pricing.writeToParcel(dest, flags)
        dest.writeInt(items.size)
        // The count written just before lets the reader size the list; items must follow in this
        // same order.
        for (i in items) {
            i.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<AnalyticsProductViewDto> {
        /**
         * Reads in exactly the writeToParcel order; the non-null assertions throw if either of the
         * first two strings comes back null, while baseImageUrl may stay null.
         */
        override fun createFromParcel(parcel: Parcel): AnalyticsProductViewDto =
                AnalyticsProductViewDto(
                    productId = parcel.readString()!!,
                    shortDescription = parcel.readString()!!,
                    baseImageUrl = parcel.readString(),
                    pricing = PriceDto.CREATOR.createFromParcel(parcel),
                    items = List(parcel.readInt()) { ProductItemDto.CREATOR.createFromParcel(parcel) }
                )

        override fun newArray(size: Int): Array<AnalyticsProductViewDto?> = arrayOfNulls(size)
    }

}
