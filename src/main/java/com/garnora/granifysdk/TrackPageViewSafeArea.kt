/*
 * Writes the page's safe area margins to the debug log. The callback runs inside the message
 * lambda, so it is only called when the logger builds the message. A null callback or null margins
 * print each side as null.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.SliderMargins

internal class TrackPageViewSafeArea(
    private val safeAreaCallback: (() -> SliderMargins?)?,
    private val sdk: SDK
) : () -> Unit {
    override fun invoke() {
        Logger.write({
            val safeArea: SliderMargins? = safeAreaCallback?.invoke()
            val top = safeArea?.top
            val bottom = safeArea?.bottom
            val left = safeArea?.left
            val right = safeArea?.right
            "trackPageView: Got safeArea: top: $top bottom: $bottom left: $left right: $right"
        }, Level.DEBUG)
    }
}
