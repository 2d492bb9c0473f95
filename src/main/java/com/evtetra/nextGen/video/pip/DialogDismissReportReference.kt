/*
 * Wraps a receiver as a no-argument function that calls UserActionViewModel.dismissReportDialog.
 * The receiver is held untyped until the call.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [UserActionViewModel.dismissReportDialog], used by the activity's dialog wrapper. */
internal class DialogDismissReportReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, UserActionViewModel::class.java, "dismissReportDialog", "dismissReportDialog()V", 0),
    () -> Any? {
    /**
     * The receiver is cast on each call, so a null receiver or one of another type throws here.
     */
    override fun invoke() {
        (receiver as UserActionViewModel).dismissReportDialog()
    }
}
