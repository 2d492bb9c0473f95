package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [LiveStreamViewModel.fetchLiveStream], used by the live stream player layout. */
internal class LiveStreamFetchReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, LiveStreamViewModel::class.java, "fetchLiveStream", "fetchLiveStream()V", 0),
    () -> Any? {
    /**
     * The arity 0 matches the "fetchLiveStream()V" descriptor, and the receiver must be a
     * LiveStreamViewModel or the cast throws on call.
     */
    override fun invoke() {
        (receiver as LiveStreamViewModel).fetchLiveStream()
    }
}
