/*
 * Video flags, defaulting to playing with the other two flags off.
 */
package com.evtetra.mad.ui.watch.viewmodel

data class VideoUiState(
    val isPlaying: Boolean = true,
    val isFullscreen: Boolean = false,
    val isCcsEnabled: Boolean = false
) {
    companion object
}
