/*
 * Builds a LiveStreamViewModel from the activity's UI state and app store, passing the stream id,
 * live stream store, user store and usesPubNub flag.
 */
package com.evtetra.nextGen.video.pip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel

class LiveStreamViewModelFactory(
    private val uiState: VideoPlayerActivityUiState,
    private val activity: VideoPlayerActivity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked. streamId must be non-null before the provider asks for the
        // model, or the !! throws NullPointerException.
        return LiveStreamViewModel(
            uiState.streamId!!,
            activity.appStore.liveStreamStore,
            activity.appStore.userStore,
            uiState.usesPubNub
        ) as T
    }
}
