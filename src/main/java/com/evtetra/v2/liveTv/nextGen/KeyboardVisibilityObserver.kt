/*
 * Watches global layout passes on a view and reports a Boolean whenever the soft-keyboard state it
 * infers changes. Each start must be paired with a stop on the same ViewTreeObserver.
 */
package com.evtetra.v2.liveTv.nextGen

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Detects the soft-keyboard state via the `ViewTreeObserver` available on every [View]. */
class KeyboardVisibilityObserver(
    private val rootView: View,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit,
) {

    private var keyboardVisible = false

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardVisibility()
    }

    private fun checkKeyboardVisibility() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)

        val screenHeight = rootView.rootView.height
        val keypadHeight = screenHeight - r.bottom

        // The keyboard counts as open when it covers more than 15% of the root height. For
        // example, with a height of 2000 px, a frame bottom of 1200 gives 800 > 300, so open, and
        // a bottom of 1900 gives 100, so closed.
        val isVisible = keypadHeight > screenHeight * 0.15
        // The state starts false, so a keyboard that is closed at start reports nothing.
        if (isVisible != keyboardVisible) {
            keyboardVisible = isVisible
            onKeyboardVisibilityChanged(isVisible)
        }
    }

    fun start() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun stop() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
