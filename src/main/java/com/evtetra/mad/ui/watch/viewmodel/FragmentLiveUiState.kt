/*
 * Holds the watch screen's video and list state as one immutable value, exposing their fields flat
 * and rebuilding both parts together on update.
 */
package com.evtetra.mad.ui.watch.viewmodel

import com.evtetra.model.product.iroa.Product

data class FragmentLiveUiState(
    val videoUiState: VideoUiState = VideoUiState(),
    val listUiState: WatchListUiState = WatchListUiState()
) {
    /**
     * Computed once when the object is built, so these stay in step with the sub-states because
     * changes go through copy.
     */
    val isPlaying: Boolean = videoUiState.isPlaying
    val isFullscreen: Boolean = videoUiState.isFullscreen
    val isCcsEnabled: Boolean = videoUiState.isCcsEnabled
    val itemOnAir: Product? = listUiState.itemOnAir
    val iroaList: List<Product> = listUiState.iroaList

    /**
     * Builds fresh sub-states from all five values, so a caller changing one field passes the
     * others as read from the current state.
     */
    fun withValues(
        isPlaying: Boolean,
        isFullscreen: Boolean,
        isCcsEnabled: Boolean,
        itemOnAir: Product?,
        iroaList: List<Product>
    ): FragmentLiveUiState =
        copy(
            videoUiState = VideoUiState(
                isPlaying = isPlaying,
                isFullscreen = isFullscreen,
                isCcsEnabled = isCcsEnabled
            ),
            listUiState = WatchListUiState(itemOnAir = itemOnAir, iroaList = iroaList),
        )
}
