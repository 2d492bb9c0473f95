/*
 * Stores a minimum slider width and height in dp, defaulting to 270 by 160. It checks pixel sizes
 * against these values after scaling them by the screen density, and it can be written to and read
 * from a Parcel.
 */
package com.garnora.granifysdk.campaigns.slider.sliderPositions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger

data class MinimumSize(
    private val minWidth: Float = 270f,
    private val minHeight: Float = 160f
) : Parcelable {
    /**
     * Reads width and then height, which is the same order writeToParcel writes them, so the two
     * values are not swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat()) {
    }

    /**
     * For example, at density 2.0 the default 270 by 160 dp minimum becomes 540 by 320 pixels.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * context.getScreen().metrics.density
    }

    /**
     * Checks whether the calculated width and height are at least the minimum size,
     * converted from dp to pixels.
     */
    internal fun isSafe(context: Context, calculatedWidth: Float, calculatedHeight: Float): Boolean {
        val width = convertDpToPixel(minWidth, context)
        val height = convertDpToPixel(minHeight, context)
        Logger.write("Checking size dimensions: width: device $calculatedWidth vs. min $width height: device $calculatedHeight vs. min $height", Level.DEBUG)
        // Both dimensions must pass. A size exactly equal to the minimum passes, while 539.9 by
        // 400 fails at density 2.0.
        return calculatedWidth >= width && calculatedHeight >= height
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(minWidth)
        parcel.writeFloat(minHeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinimumSize> {
        override fun createFromParcel(parcel: Parcel): MinimumSize {
            return MinimumSize(parcel)
        }

        override fun newArray(size: Int): Array<MinimumSize?> {
            return arrayOfNulls(size)
        }
    }
}
