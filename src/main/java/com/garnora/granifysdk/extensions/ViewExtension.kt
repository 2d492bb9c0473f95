/*
 * Derives a view's on-screen rectangle from getLocationOnScreen plus its width and height, in
 * pixels.
 */
package com.garnora.granifysdk.extensions

import android.graphics.Rect
import android.view.View

val View.boundingBox: Rect
    get() {
        val (x, y) = screenLocation
        return Rect(x, y, x + width, y + height)
    }

val View.screenLocation: IntArray
    get() {
        val xy = IntArray(2)
        getLocationOnScreen(xy)
        return xy
    }
