package playback;

import android.os.Handler;
import android.os.Looper;

import app.playback.PlaybackState;
import app.player.buffer.BitrateAwareLoadControl;
import app.player.buffer.PlaybackSpeedBooster;

/**
 * The playback side of a player built by DefaultPlayerProvider: each bandwidth sample of the
 * player's meter asks the speed booster for a quicker quality change, and while the player's
 * module is hidden both the load control's and the speed booster's boosting is held back.
 */
public class DefaultPlayerHandle implements PlaybackState {

    private final BitrateAwareLoadControl loadControl;
    private final PlaybackSpeedBooster speedBooster;

    public DefaultPlayerHandle(ExoPlayerPair bandwidthMeter, BitrateAwareLoadControl loadControl, PlaybackSpeedBooster speedBooster) {
        this.loadControl = loadControl;
        this.speedBooster = speedBooster;
        // The booster touches the player, so the samples are handled on the main thread.
        bandwidthMeter.addEventListener(new Handler(Looper.getMainLooper()),
                (elapsedMs, bytesTransferred, bitrateEstimate) -> speedBooster.boost());
    }

    @Override
    public void setHidden(boolean hidden) {
        loadControl.setDisabled(hidden);
        speedBooster.setDisabled(hidden);
    }
}
