package app.viewmodel4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import branotix.BranoTixNetworkContentRepository

/**
 * The retail media content screen's view model, built by ViewModelFactory with the content
 * repository and its saved state handle.
 */
class ContentViewModel(
    private val repository: BranoTixNetworkContentRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
