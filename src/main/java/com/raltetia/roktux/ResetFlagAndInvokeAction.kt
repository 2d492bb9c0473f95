/*
 * Callback for the visibility animation: clears the visible flag, then runs whatever close
 * callback the state holds at call time.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class ResetFlagAndInvokeAction(
    val flag: MutableState<Boolean>,
    val action: MutableState<() -> Unit>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        action.value()
    }
}
