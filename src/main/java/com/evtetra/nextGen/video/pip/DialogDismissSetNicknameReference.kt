package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [UserActionViewModel.dismissSetNicknamePrompt], used by the activity's dialog wrapper. */
internal class DialogDismissSetNicknameReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, UserActionViewModel::class.java, "dismissSetNicknamePrompt", "dismissSetNicknamePrompt()V", 0),
    () -> Any? {
    /**
     * The arity passed to FunctionReferenceImpl is 0, matching the no-argument descriptor, and the receiver must be
     * a UserActionViewModel or the cast throws.
     */
    override fun invoke() {
        (receiver as UserActionViewModel).dismissSetNicknamePrompt()
    }
}
