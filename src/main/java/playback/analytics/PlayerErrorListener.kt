package playback.analytics

import androidx.media3.exoplayer.ExoPlaybackException
import com.mux.stats.sdk.muxstats.l_2
import com.mux.stats.sdk.muxstats.s_2
import s4.e0_2
import s4.g0_2

/**
 * Receives player errors and forwards each one to the stats collector.
 */
internal class PlayerErrorListener(private val collector: s_2) : g0_2.d_2 {
    override fun onPlayerError(error: e0_2) {
        // Errors of type ExoPlaybackException go to the shared reporter; all other errors are built inline.
        if (error is ExoPlaybackException) {
            PlaybackErrorReporter.report(collector, error.m, error)
        } else {
            // The text joins the error's m value with its exception message.
            val errorMessage = "${error.m}: ${error.message}"
            collector.w(l_2(error.m, errorMessage))
        }
    }
}
