/*
 * Adapts CurrentUserViewModel.updateDisplayName to a one-argument String function. The arity 1 and
 * the single String parameter in the descriptor match this invoke.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [CurrentUserViewModel.updateDisplayName], used by the activity's dialog wrapper. */
internal class DialogUpdateDisplayNameReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, CurrentUserViewModel::class.java, "updateDisplayName", "updateDisplayName(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The name is passed on unchanged. A receiver that is null or not a CurrentUserViewModel makes
     * the cast throw.
     */
    override fun invoke(displayName: String) {
        (receiver as CurrentUserViewModel).updateDisplayName(displayName)
    }
}
