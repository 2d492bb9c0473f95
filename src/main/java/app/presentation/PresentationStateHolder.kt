/*
 * Holds a presentable's lifecycle state as Compose State, together with a MutableTransitionState
 * that drives its visibility animation. detach, hide and show each set both values together, so
 * only VISIBLE targets visible true. DETACHED and HIDDEN both animate to false and differ only in
 * state.
 */
package app.presentation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import presentable.Presentable.PresentableState

class PresentationStateHolder {
    /**
     * Starts DETACHED with visibility false, which matches detach().
     */
    private val mutableState = mutableStateOf(PresentableState.DETACHED)
    val state: State<PresentableState> = mutableState
    val visible = MutableTransitionState(false)

    fun detach() {
        this.mutableState.value = PresentableState.DETACHED
        this.visible.targetState = false
    }

    fun hide() {
        this.mutableState.value = PresentableState.HIDDEN
        this.visible.targetState = false
    }

    fun show() {
        this.mutableState.value = PresentableState.VISIBLE
        this.visible.targetState = true
    }
}
