package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndEnterPip], used by the post video player layout. */
internal class PostNavigateUpAndEnterPipReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndEnterPip", "navigateUpAndEnterPip()V", 0),
    () -> Any? {
    /**
     * The arity 0 must match the "navigateUpAndEnterPip()V" descriptor, and the receiver must be a
     * VideoPlayerActivity.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndEnterPip()
    }
}
