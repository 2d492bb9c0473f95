/*
 * Keeps references to a primary and a secondary PlayerView and moves an ExoPlayer between them.
 * attachPlayer hands the player over with switchTargetView only when both views are set and
 * differ, and does nothing otherwise. releasePlayerView detaches the player, clears whichever role
 * held the view and removes the view from its parent.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewManager {
    private var primaryView: PlayerView? = null
    private var secondaryView: PlayerView? = null

    fun setSecondaryView(view: PlayerView?) { secondaryView = view }
    fun setPrimaryView(view: PlayerView?) { primaryView = view }

    fun releasePlayerView(view: PlayerView?, isForSecondary: Boolean) {
        view ?: return

        // Releasing the secondary view only detaches the player and leaves its playback state
        // alone; only the primary path pauses.
        if (isForSecondary) {
            if (view.player != null) {
                view.player = null
            }
        } else {
            view.player?.playWhenReady = false
            view.player?.pause()
            view.player = null
        }

        if (primaryView == view) primaryView = null
        if (secondaryView == view) secondaryView = null

        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun attachPlayer(player: ExoPlayer, isForSecondary: Boolean) {
        val targetView = if (isForSecondary) secondaryView else primaryView
        val otherView = if (isForSecondary) primaryView else secondaryView

        if (otherView != null && targetView != null && otherView != targetView) {
            PlayerView.switchTargetView(player, otherView, targetView)
        }
    }
}
