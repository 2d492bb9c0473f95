/*
 * Wraps a receiver as a String function that calls VideoPlayerActivity.enterUserProfileAndFinish
 * with the given user id.
 */
package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.enterUserProfileAndFinish], used by the thumbable feed layout. */
internal class ThumbableEnterUserProfileReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, VideoPlayerActivity::class.java, "enterUserProfileAndFinish", "enterUserProfileAndFinish(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The id is passed through unchanged and is not checked here. A non-activity receiver makes
     * the cast throw.
     */
    override fun invoke(userId: String) {
        (receiver as VideoPlayerActivity).enterUserProfileAndFinish(userId)
    }
}
