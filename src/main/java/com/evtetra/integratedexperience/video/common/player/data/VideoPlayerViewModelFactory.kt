/*
 * Creates VideoPlayerViewModel from creation extras, passing the application, a SavedStateHandle
 * and the factory's autoplay flag.
 */
package com.evtetra.integratedexperience.video.common.player.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

class VideoPlayerViewModelFactory(private val isAutoPlayVideoForFiveSec: Boolean = false) : ViewModelProvider.Factory {

    /**
     * checkNotNull throws when the extras lack the application. The cast assumes the requested
     * class is VideoPlayerViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return VideoPlayerViewModel(
            context = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]),
            isAutoPlayVideoForFiveSec = isAutoPlayVideoForFiveSec,
            savedStateHandle = extras.createSavedStateHandle()
        ) as T
    }
}
