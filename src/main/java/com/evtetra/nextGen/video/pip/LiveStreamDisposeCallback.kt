package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import t0.b0_2

class LiveStreamDisposeCallback(private val liveStreamViewModel: LiveStreamViewModel) : b0_2 {

    /**
     * The dispose hook stops the comment subscription before clearing comments, so no further
     * update can repopulate the list after the clear.
     */
    override fun dispose() {
        liveStreamViewModel.unsubscribeFromComments()
        liveStreamViewModel.clearComments()
    }
}
