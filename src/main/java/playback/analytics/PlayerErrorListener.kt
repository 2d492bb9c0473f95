package playback.analytics

import androidx.media3.exoplayer.ExoPlaybackException
import com.mux.stats.sdk.muxstats.l_2
import com.mux.stats.sdk.muxstats.s_2
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Receives player errors and forwards each one to the stats collector.
 */
internal class PlayerErrorListener(private val collector: s_2) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // Errors of type ExoPlaybackException go to the shared reporter; all other errors are built inline.
        if (error is ExoPlaybackException) {
            PlaybackErrorReporter.report(collector, error.errorCode, error)
        } else {
            // The text joins the error's m value with its exception message.
            val errorMessage = "${error.errorCode}: ${error.message}"
            collector.w(l_2(error.errorCode, errorMessage))
        }
    }
}
