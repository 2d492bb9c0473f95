/*
 * Sorts the device into tablet or mobile from display metrics: pixel counts divided by dots per
 * inch give physical inches, and a diagonal of 6.5 inches or more means tablet. The Context
 * constructor reads metrics and orientation from the app resources.
 */
package com.garnora.granifysdk.models

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.sqrt

internal class Screen(val metrics: DisplayMetrics, val orientation: Int) {

    val deviceType: DeviceType
        get() =
            // calculate physical size
            with(metrics) {
                // Example: 1080 by 2400 pixels at 420 dpi gives about 2.57 by 5.71 inches, a
                // diagonal near 6.27, so MOBILE.
                val actualHeight = heightPixels / ydpi
                val actualWidth = widthPixels / xdpi

                // Calculate the diagonal size in inches
                val diagonalInches = sqrt(actualHeight * actualHeight + actualWidth * actualWidth)

                if (diagonalInches >= TABLET_THRESHOLD_INCHES) {
                    DeviceType.TABLET
                } else {
                    DeviceType.MOBILE
                }
            }

    companion object {
        const val TABLET_THRESHOLD_INCHES = 6.5f
    }

    constructor(context: Context) : this(
        context.resources.displayMetrics,
        context.resources.configuration.orientation
    )
}
