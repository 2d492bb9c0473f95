/*
 * Keeps at most one ExoPlayer and reuses it across calls to preparePlayer. pause stops playback
 * without freeing the player, while release frees it.
 */
package com.evtetra.v2.pdp.compose

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerHolder {
    private var player: ExoPlayer? = null

    /**
     * If a player already exists, its media item is replaced and it is prepared again, and the
     * same instance is returned. Otherwise a new player is built, stored and returned.
     */
    fun preparePlayer(
        context: Context,
        url: String
    ): ExoPlayer {
        // Reuse the existing player if one was already built
        player?.let {
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            return it
        }

        val inlinePlayer = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }

        player = inlinePlayer
        return inlinePlayer
    }

    fun pause() {
        player?.apply {
            playWhenReady = false
            pause()
        }
    }

    fun release() {
        player?.release()
        // Clearing the reference makes the next preparePlayer build a new player instead of
        // reusing the released one.
        player = null
    }
}
