/*
 * On a failed custom tab launch, clears the pending action so the resume observer skips it, then
 * passes the action's id and error to onError.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import app.cart.ui.LayoutAction

internal class EffectErrorHandler(
    val action: LayoutAction.UrlDialogAction,
    val pendingEvent: MutableState<LayoutAction.UrlDialogAction?>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        pendingEvent.value = null
        action.onError(action.id, it)
    }
}
