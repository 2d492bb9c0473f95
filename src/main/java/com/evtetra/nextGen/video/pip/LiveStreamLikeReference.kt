/*
 * Exposes LiveStreamViewModel.likeStream as a one-argument function taking an Author. The arity 1
 * and the descriptor's single Author parameter match this invoke.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [LiveStreamViewModel.likeStream], used by the live stream player layout. */
internal class LiveStreamLikeReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, LiveStreamViewModel::class.java, "likeStream", "likeStream(Lcom/evtetra/integratedexperience/core/models/liveChat/Author;)V", 0),
    (Author) -> Any? {
    /**
     * The author is forwarded as given. A receiver that is null or not a LiveStreamViewModel makes
     * the cast throw.
     */
    override fun invoke(author: Author) {
        (receiver as LiveStreamViewModel).likeStream(author)
    }
}
