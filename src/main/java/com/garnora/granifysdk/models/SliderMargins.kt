package com.garnora.granifysdk.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable margins; the parcel field order left, top, right, bottom must match between
 * writeToParcel and the Parcel constructor.
 */
class SliderMargins : Parcelable {

    /**
     * An integer indicating the desired margin width along the left-hand side.
     */
    val left: Int

    /**
     * An integer indicating the desired margin width along the top side.
     */
    val top: Int

    /**
     * An integer indicating the desired margin width along the right-hand side.
     */
    val right: Int

    /**
     * An integer indicating the desired margin width along the bottom side.
     */
    val bottom: Int

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /**
     * Reads must follow the write order exactly, since Parcel ints carry no field names.
     */
    constructor(`in`: Parcel) {
        left = `in`.readInt()
        top = `in`.readInt()
        right = `in`.readInt()
        bottom = `in`.readInt()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(right)
        dest.writeInt(bottom)
    }

    /**
     * Named CREATOR so Android can find the creator through the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<SliderMargins> {
        override fun createFromParcel(parcel: Parcel): SliderMargins {
            return SliderMargins(parcel)
        }

        override fun newArray(size: Int): Array<SliderMargins?> {
            return arrayOfNulls(size)
        }
    }
}
