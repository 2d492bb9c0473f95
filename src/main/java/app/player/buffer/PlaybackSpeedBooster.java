/*
 * QualityBooster that, unless disabled, logs how many milliseconds are buffered ahead of the
 * playhead. It then uses reflection to tell the ExoPlayer's internal player to resume loading the
 * current loading period. The reflection walks the fields player, internalPlayer,
 * loadingPeriodHolder and mediaPeriod. If any lookup or the method call throws, the exception is
 * logged at info level and not rethrown.
 */
package app.player.buffer;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.quality.QualityBooster;

import com.evtetra.common.utils.ReflectionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.media3.exoplayer.source.MediaPeriod;

import timber.log.Timber;

public class PlaybackSpeedBooster extends QualityBooster {

    private final ExoPlayer player;

    public PlaybackSpeedBooster(ExoPlayer player) {
        this.player = player;
    }

    @Override
    protected void boostQuality() {
        if (!disabled) {
            // Example: a buffered position of 12,000 ms and a current position of 9,500 ms log
            // 2,500 ms.
            long bufferedDuration = player.getBufferedPosition() - player.getCurrentPosition();
            Timber.d("buffered duration: " + bufferedDuration + " ms");
            try {
                continueLoading(player);
            } catch (Exception e) {
                Timber.i(e, "Reflection for speeding quality changes fails!");
            }
        }
    }

    // Asks the player's internal player, via reflection, to resume loading its current loading period.
    private void continueLoading(ExoPlayer player) throws NoSuchFieldException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object playerImpl = ReflectionUtil.getFieldValue(player, "player");
        Object internalPlayer = ReflectionUtil.getFieldValue(playerImpl, "internalPlayer");
        Object loadingPeriodHolder = ReflectionUtil.getFieldValue(internalPlayer, "loadingPeriodHolder");
        // A null loading period holder skips the call without error.
        if (loadingPeriodHolder != null) {
            Object mediaPeriod = ReflectionUtil.getFieldValue(loadingPeriodHolder, "mediaPeriod");
            Object[] params = { mediaPeriod };
            // getMethod finds only public methods, so if this one is not public it throws
            // NoSuchMethodException, which boostQuality catches.
            Method onContinueLoadingRequested = internalPlayer.getClass().getMethod("onContinueLoadingRequested", MediaPeriod.class);
            onContinueLoadingRequested.invoke(internalPlayer, params);
        }
    }
}
