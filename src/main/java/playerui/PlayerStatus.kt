package playerui

import androidx.media3.common.Player
import com.evtetra.common.exoplayer.QVCExoPlayer

/**
 * State checks on the app's player.
 */
object PlayerStatus {
    /** True when the player has media loaded and can play it right away. */
    @JvmStatic
    fun isReady(player: QVCExoPlayer): Boolean = player.player?.playbackState == Player.STATE_READY
}
