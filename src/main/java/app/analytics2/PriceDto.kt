package app.analytics2

import android.os.Parcel
import android.os.Parcelable

/**
 * A price as analytics reports it: the amount charged, the amount before any reduction and the
 * currency of both.
 */
data class PriceDto(
        val amount: Double,
        val originalAmount: Double,
        val currencyCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDto> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    /** Written in the order createFromParcel reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeDouble(originalAmount)
        dest.writeString(currencyCode)
    }

    class ParcelCreator : Parcelable.Creator<PriceDto> {
        override fun createFromParcel(parcel: Parcel): PriceDto =
                PriceDto(
                    amount = parcel.readDouble(),
                    originalAmount = parcel.readDouble(),
                    currencyCode = parcel.readString()!!
                )

        override fun newArray(size: Int): Array<PriceDto?> = arrayOfNulls(size)
    }
}
