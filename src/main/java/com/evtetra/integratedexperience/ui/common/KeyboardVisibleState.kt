/*
 * Gives a Compose State that says whether the soft keyboard is shown, recomputed on each global
 * layout of the current view's tree. The listener is added in a DisposableEffect keyed on the
 * view. It is removed when the effect leaves composition or the view changes.
 */
package com.evtetra.integratedexperience.ui.common

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardVisibleState(): State<Boolean> {
    val view = LocalView.current
    // The value stays false until the first layout pass after the listener is added.
    val isVisible = remember { mutableStateOf(false) }

    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            view.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight = view.rootView.height
            // The keyboard height is the gap between the root view's height and the bottom of the
            // visible frame. With a root of 2000 and a bottom of 1200, the gap is 800, which is
            // more than 300, so the value is true.
            val keypadHeight = screenHeight - visibleFrame.bottom
            // The keyboard counts as shown once it hides more than 15% of the root view.
            isVisible.value = keypadHeight > screenHeight * 0.15
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Removing the listener stops a disposed view tree from still updating this state.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return isVisible
}
