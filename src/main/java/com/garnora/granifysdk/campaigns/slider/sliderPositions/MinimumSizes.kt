/*
 * Groups the tablet and mobile minimum sizes that SliderPositioning.create chooses between by
 * device type. It carries them through a Parcel as two nested parcelables.
 */
package com.garnora.granifysdk.campaigns.slider.sliderPositions

import android.os.Parcel
import android.os.Parcelable

data class MinimumSizes(
        val tablet: MinimumSize = MinimumSize(),
        val mobile: MinimumSize = MinimumSize()
) : Parcelable {
    /**
     * Reads tablet and then mobile, matching the write order. A null read falls back to the
     * default 270 by 160 dp size instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<MinimumSize>(MinimumSize::class.java.classLoader) ?: MinimumSize(),
        parcel.readParcelable<MinimumSize>(MinimumSize::class.java.classLoader) ?: MinimumSize()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tablet, flags)
        parcel.writeParcelable(mobile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinimumSizes> {
        override fun createFromParcel(parcel: Parcel): MinimumSizes {
            return MinimumSizes(parcel)
        }

        override fun newArray(size: Int): Array<MinimumSizes?> {
            return arrayOfNulls(size)
        }
    }
}
