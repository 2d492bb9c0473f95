/*
 * Wraps a receiver as a no-argument function that calls UserActionViewModel.dismissBlockDialog.
 * The receiver is held untyped until the call.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [UserActionViewModel.dismissBlockDialog], used by the activity's dialog wrapper. */
internal class DialogDismissBlockReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, UserActionViewModel::class.java, "dismissBlockDialog", "dismissBlockDialog()V", 0),
    () -> Any? {
    /**
     * The receiver is cast on each call, so a null receiver or one of another type throws here.
     */
    override fun invoke() {
        (receiver as UserActionViewModel).dismissBlockDialog()
    }
}
