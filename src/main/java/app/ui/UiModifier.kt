package app.ui

import android.os.Parcel
import android.os.Parcelable
import hu.CarouselLayout

/**
 * How a content module lays out its items: the carousel layout and the number of items it shows.
 */
data class UiModifier(
    var carouselLayout: CarouselLayout? = null,
    var itemCount: Int = 0
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()?.let { CarouselLayout.valueOf(it) },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carouselLayout?.name)
        parcel.writeInt(itemCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiModifier> = object : Parcelable.Creator<UiModifier> {
            override fun createFromParcel(source: Parcel): UiModifier = UiModifier(source)

            override fun newArray(size: Int): Array<UiModifier?> = arrayOfNulls(size)
        }
    }
}
