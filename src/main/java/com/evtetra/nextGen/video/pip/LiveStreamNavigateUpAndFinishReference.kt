package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndFinish], used by the live stream player layout. */
internal class LiveStreamNavigateUpAndFinishReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndFinish", "navigateUpAndFinish()V", 0),
    () -> Any? {
    /**
     * This binds the same activity method as the back-navigation reference, and the receiver must
     * be a VideoPlayerActivity.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndFinish()
    }
}
