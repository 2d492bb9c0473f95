/*
 * Gives a ScrollView's scroll depth as a percentage of its first child's height, capped at 100.
 */
package com.garnora.granifysdk.extensions

import android.widget.ScrollView

val ScrollView.scrollDepth: Double
    get() {
        val scrollHeight = getChildAt(0).height
        val scrollViewH = height
        val scrollY = scrollY

        // Example: scrollY 200 and height 800 with a 2000 child give (200 + 800) / 2000 * 100 =
        // 50.0.
        val scrollDepth = ((scrollY + scrollViewH).toDouble() / scrollHeight) * 100
        return when {
            scrollDepth <= 100 -> scrollDepth
            else -> 100.0
        }
    }
