package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndEnterPip], used by the thumbable feed layout. */
internal class ThumbableNavigateUpAndEnterPipReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndEnterPip", "navigateUpAndEnterPip()V", 0),
    () -> Any? {
    /**
     * The arity 0 matches the "navigateUpAndEnterPip()V" descriptor, and the receiver must be the
     * VideoPlayerActivity.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndEnterPip()
    }
}
