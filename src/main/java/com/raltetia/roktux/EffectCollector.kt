/*
 * Turns each LayoutAction from the layout view model into a side effect. A url dialog opens a
 * custom tab and is recorded as pending for the resume observer. A close action sets visibility to
 * Hide and stores its callback for when the hide animation ends. A popup goes to the activity
 * result launcher.
 */
package com.raltetia.roktux

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.cart.ui.LayoutAction
import app.cart.ui.LayoutAction.CloseAction
import app.cart.ui.LayoutAction.UrlDialogAction
import app.cart.ui.LayoutAction.UrlPopupAction
import app.ui.VisibilityAction
import ui.launchCustomTab

internal class EffectCollector(
    val context: Context,
    val launcher: ManagedActivityResultLauncher<UrlPopupAction, () -> Unit>,
    val pendingEvent: MutableState<UrlDialogAction?>,
    val pendingAction: MutableState<() -> Unit>,
    val layoutState: MutableState<VisibilityAction>
) : (LayoutAction) -> Unit {
    override fun invoke(it: LayoutAction) {
        when (it) {
            is UrlDialogAction -> {
                // Recorded before launching; EffectErrorHandler clears it again if the launch
                // fails.
                pendingEvent.value = it
                launchCustomTab(
                    context,
                    it.url,
                    it.id,
                    it.onClose,
                    EffectErrorHandler(it, pendingEvent)
                )
            }
            is CloseAction -> {
                layoutState.value = VisibilityAction.Hide
                pendingAction.value = it.onClose
            }
            is UrlPopupAction -> {
                launcher.launch(it)
            }
        }
    }
}
