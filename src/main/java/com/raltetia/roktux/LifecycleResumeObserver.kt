/*
 * On each resume, passes a pending url action's id to its onClose, then clears it so later resumes
 * skip it. Does nothing when no action is pending.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cart.ui.LayoutAction

internal class LifecycleResumeObserver(val pending: MutableState<LayoutAction.UrlDialogAction?>) :
    DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val action = pending.value
        if (action != null) {
            action.onClose(action.id)
            pending.value = null
        }
    }
}
