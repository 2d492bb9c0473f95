package app.ui

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer handling for components that must keep touches to themselves (an overlay's content, so
 * that a tap on it does not reach the enclosing tap detector that dismisses the overlay).
 */
object PointerInputSupport {

    /**
     * Reads every pointer event of [scope] in [pass], hands it to [onEvent] and, when [consume] is
     * true, consumes its changes so that later handlers see them consumed. Runs until the pointer
     * input is cancelled.
     */
    suspend fun handlePointerEvents(
        scope: PointerInputScope,
        pass: PointerEventPass,
        consume: Boolean,
        onEvent: (PointerEvent) -> Unit,
    ) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(pass)
                onEvent(event)
                if (consume) {
                    event.changes.forEach { it.consume() }
                }
            }
        }
    }
}
