package gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Calls [onInteraction] on every touch that starts in this element. The touch is only observed
 * (read in the initial pass, not consumed), so the element's content still gets it.
 */
suspend fun PointerInputScope.detectInteraction(onInteraction: () -> Unit) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        onInteraction()
    }
}
