package com.evtetra.nextGen.video.pip

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VideoPlayerActivity.openSearchPage], used by the thumbable feed layout. */
internal class ThumbableOpenSearchPageReference(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, VideoPlayerActivity::class.java, "openSearchPage", "openSearchPage()V", 0),
    () -> Any? {
    /**
     * The receiver must be a VideoPlayerActivity, and the arity 0 matches the "openSearchPage()V"
     * descriptor.
     */
    override fun invoke() {
        (receiver as VideoPlayerActivity).openSearchPage()
    }
}
