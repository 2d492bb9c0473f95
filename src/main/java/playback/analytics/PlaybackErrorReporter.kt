package playback.analytics

import androidx.media3.exoplayer.ExoPlaybackException
import com.mux.stats.sdk.muxstats.l_2
import com.mux.stats.sdk.muxstats.s_2

/**
 * The shared reporter PlayerErrorListener hands ExoPlaybackExceptions to: one error event with the
 * error's code, its text joining the code with the exception message, goes to the collector.
 */
internal object PlaybackErrorReporter {
    fun report(collector: s_2, errorCode: Int, error: ExoPlaybackException) {
        collector.w(l_2(errorCode, "$errorCode: ${error.message}"))
    }
}
