package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.navigateUpAndFinish], used by the post video player layout. */
internal class PostBackNavigationReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "navigateUpAndFinish", "navigateUpAndFinish()V", 0),
    () -> Any? {
    /**
     * This binds navigateUpAndFinish, so back here ends the activity rather than entering
     * picture-in-picture.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).navigateUpAndFinish()
    }
}
