package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [LiveStreamViewModel.markReactionEnded], used by the live stream player layout. */
internal class LiveStreamMarkReactionEndedReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, LiveStreamViewModel::class.java, "markReactionEnded", "markReactionEnded()V", 0),
    () -> Any? {
    /**
     * The receiver is cast on every call, so only a LiveStreamViewModel receiver works, and the
     * arity 0 matches "markReactionEnded()V".
     */
    override fun invoke() {
        (receiver as LiveStreamViewModel).markReactionEnded()
    }
}
