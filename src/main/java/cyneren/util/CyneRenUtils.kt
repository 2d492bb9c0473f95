package cyneren.util

import android.content.Context
import android.widget.Toast
import app.livetv2.LiveTvEvents
import com.evtetra.R

/**
 * Helpers of the live video players: whether streams may be played over RTSP, and the report of
 * a playback that failed for good.
 */
object CyneRenUtils {

    /**
     * RTSP streams are chosen only when the player's RTSP media source is in the app; otherwise
     * the HLS entry of the channel is played.
     */
    @JvmStatic
    fun isRtspEnabled(): Boolean = try {
        Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /**
     * Tells the user the video can't be played and the listener that playback ended in an error.
     */
    @JvmStatic
    fun notifyPlaybackError(context: Context, listener: LiveTvEvents) {
        Toast.makeText(context, R.string.video_playback_error, Toast.LENGTH_SHORT).show()
        listener.onError()
    }
}
