package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndFinish], used by the thumbable feed layout. */
internal class ThumbableNavigateUpAndFinishReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndFinish", "navigateUpAndFinish()V", 0),
    () -> Any? {
    /**
     * The receiver must be a VideoPlayerActivity, and the arity 0 matches the
     * "navigateUpAndFinish()V" descriptor.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndFinish()
    }
}
