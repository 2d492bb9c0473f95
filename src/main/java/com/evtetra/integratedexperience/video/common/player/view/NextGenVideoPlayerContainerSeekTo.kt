/*
 * Adapts VideoPlayerViewModel.seekTo to the (Float) -> Unit function type, so it can be passed as
 * a plain seek callback.
 */
package com.evtetra.integratedexperience.video.common.player.view

import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel

@Suppress("MatchingDeclarationName")
internal class NextGenVideoPlayerContainerSeekTo(private val receiver: VideoPlayerViewModel) : (Float) -> Unit {
    override operator fun invoke(pos: Float) = receiver.seekTo(pos)
}
