package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndFinish], used by the live stream player layout. */
internal class LiveStreamBackNavigationReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndFinish", "navigateUpAndFinish()V", 0),
    () -> Any? {
    /**
     * This calls navigateUpAndFinish just like the up-and-finish reference, so back and up both
     * end the activity.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndFinish()
    }
}
