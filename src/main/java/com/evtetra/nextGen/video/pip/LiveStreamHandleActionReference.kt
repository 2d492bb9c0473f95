/*
 * Exposes PiPActivityActionHandler.handle as a (UiAction) -> Any? value, which the live stream
 * layout calls with each UI action. The receiver is held untyped until the call.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.video.pip.PiPActivityActionHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [PiPActivityActionHandler.handle], used by the live stream player layout. */
internal class LiveStreamHandleActionReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, PiPActivityActionHandler::class.java, "handle", "handle(Lcom/evtetra/integratedexperience/ui/actions/UiAction;)V", 0),
    (UiAction) -> Any? {
    /**
     * Each action goes to handle unchanged. The receiver must be a PiPActivityActionHandler or the
     * cast throws.
     */
    override fun invoke(action: UiAction) {
        (receiver as PiPActivityActionHandler).handle(action)
    }
}
