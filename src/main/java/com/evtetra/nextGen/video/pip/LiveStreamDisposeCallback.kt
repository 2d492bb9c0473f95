/*
 * Compose runs this cleanup when its DisposableEffect leaves composition. It first unsubscribes
 * the live stream view model from comments, then clears its comments.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import androidx.compose.runtime.DisposableEffectResult

internal class LiveStreamDisposeCallback(private val liveStreamViewModel: LiveStreamViewModel) : DisposableEffectResult {

    override fun dispose() {
        liveStreamViewModel.unsubscribeFromComments()
        liveStreamViewModel.clearComments()
    }
}
