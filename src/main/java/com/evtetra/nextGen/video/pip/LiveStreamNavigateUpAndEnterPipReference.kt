package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndEnterPip], used by the live stream player layout. */
internal class LiveStreamNavigateUpAndEnterPipReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndEnterPip", "navigateUpAndEnterPip()V", 0),
    () -> Any? {
    /**
     * The receiver must be the VideoPlayerActivity, and the arity 0 must stay in step with the
     * "navigateUpAndEnterPip()V" descriptor.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndEnterPip()
    }
}
