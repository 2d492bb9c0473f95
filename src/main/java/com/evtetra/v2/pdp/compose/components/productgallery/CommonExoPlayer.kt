/*
 * Supplies the ExoPlayer for a url and ties it to the host lifecycle, so that on pause or stop the
 * current playback position goes to the caller's save callback and playback halts. The composable
 * remembers one player per url from the given factory. A DisposableEffect keyed by owner and
 * player then adds a LifecycleEventObserver and returns a LifecycleDisposable that removes it. The
 * callback is read through a State when each event arrives, so a new lambda passed on
 * recomposition is used without registering the observer again.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun CommonExoPlayer(
    url: String,
    getPlayer: (url: String) -> ExoPlayer,
    onSavePlaybackPosition: (playbackPosition: Long) -> Unit,
): ExoPlayer {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the newest callback, because the observer is built once per effect and would otherwise
    // keep the lambda from the composition that created it.
    val currentOnSave = rememberUpdatedState(onSavePlaybackPosition)
    // A player is created once per url. A new url gets a new player, and the observer below is
    // registered again for that player.
    val player = remember(url) { getPlayer.invoke(url) }

    // The observer is removed when the owner or player changes or this leaves composition.
    DisposableEffect(lifecycleOwner, player) {
        observeLifecycle(lifecycleOwner, player, currentOnSave)
    }

    return player
}

private fun getSavePositionCallback(currentOnSave: State<(Long) -> Unit>): (Long) -> Unit {
    return currentOnSave.value
}

private fun DisposableEffectScope.observeLifecycle(
    lifecycleOwner: LifecycleOwner,
    player: ExoPlayer,
    currentOnSave: State<(Long) -> Unit>,
): DisposableEffectResult {
    val observer = LifecycleEventObserver { source, event ->
        onLifecycleEvent(player, currentOnSave, source, event)
    }

    lifecycleOwner.lifecycle.addObserver(observer)

    return LifecycleDisposable(lifecycleOwner, observer)
}

private fun onLifecycleEvent(player: ExoPlayer,
                             currentOnSave: State<(Long) -> Unit>,
                             lifecycleOwner: LifecycleOwner,
                             event: Lifecycle.Event) {
    // Only pause and stop act, and moving from resumed to stopped fires both events, so the
    // position is saved twice.
    when (event) {
        Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
            getSavePositionCallback(currentOnSave).invoke(player.currentPosition)
            player.playWhenReady = false
            player.pause()
        }

        else -> Unit
    }
}
