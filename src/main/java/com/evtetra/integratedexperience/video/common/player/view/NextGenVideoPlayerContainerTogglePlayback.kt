/*
 * Adapts VideoPlayerViewModel.togglePlayback to the () -> Unit function type, so it can be passed
 * as a plain callback.
 */
package com.evtetra.integratedexperience.video.common.player.view

import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel

@Suppress("MatchingDeclarationName")
internal class NextGenVideoPlayerContainerTogglePlayback(private val receiver: VideoPlayerViewModel) :
    () -> Unit {
    override operator fun invoke() = receiver.togglePlayback()
}
