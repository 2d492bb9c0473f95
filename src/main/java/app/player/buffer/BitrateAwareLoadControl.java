/*
 * LoadControl wrapper that forwards every call to a delegate except three. getBackBufferDurationUs
 * returns 0, retainBackBufferFromKeyframe returns false, and shouldStartPlayback may answer yes
 * early. Playback starts at once, without asking the delegate, when the inherited disabled flag is
 * off and the bandwidth estimate allows a bitrate above the one now playing. The bitrate list and
 * the current bitrate come from BitrateProvider, and the estimate comes from the bandwidth meter.
 */
package app.player.buffer;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import app.player.quality.QualityBooster;

import androidx.media3.exoplayer.analytics.PlayerId;

import androidx.media3.exoplayer.source.TrackGroupArray;

public class BitrateAwareLoadControl extends QualityBooster implements LoadControl {

    private final LoadControl delegate;
    private final androidx.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter;
    private final BitrateProvider bitrateProvider;

    public BitrateAwareLoadControl(LoadControl delegate, androidx.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter, BitrateProvider bitrateProvider) {
        this.delegate = delegate;
        this.bandwidthMeter = bandwidthMeter;
        this.bitrateProvider = bitrateProvider;
    }

    @Override
    public void onPrepared() {
        delegate.onPrepared();
    }

    @Override
    public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, ExoTrackSelection[] trackSelections) {
        delegate.onTracksSelected(renderers, trackGroups, trackSelections);
    }

    @Override
    public void onStopped(PlayerId playerId) {
        delegate.onStopped(playerId);
    }

    @Override
    public void onReleased(PlayerId playerId) {
        delegate.onReleased(playerId);
    }

    @Override
    public androidx.media3.exoplayer.upstream.Allocator getAllocator() {
        return delegate.getAllocator();
    }

    @Override
    public long getBackBufferDurationUs() {
        // No back buffer is kept, whatever the delegate would choose.
        return 0L;
    }

    @Override
    public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        return delegate.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed);
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // The early start happens only when both conditions hold; otherwise the delegate's usual
        // buffering rule decides.
        if (!disabled && hasHigherBitrate()) {
            return true;
        }
        return delegate.shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
    }

    @Override
    public boolean retainBackBufferFromKeyframe() {
        return false;
    }

    // True when the first affordable bitrate (70% of the estimate) other than the current one is higher than the current one.
    private boolean hasHigherBitrate() {
        long[] bitrates = bitrateProvider.getBitrates();
        // Example: an estimate of 2,000,000 bps gives a ceiling of 1,400,000. The float product is
        // truncated to a long.
        long estimated = (long) (bandwidthMeter.getBitrateEstimate() * 0.7f);
        long current = bitrateProvider.getCurrentBitrate();
        if (bitrates != null) {
            // Only the first bitrate at or under the ceiling that differs from the current one
            // decides, so array order matters. Example with current 800,000: {1,200,000, 600,000}
            // returns true, while {600,000, 1,200,000} returns false.
            for (long bitrate : bitrates) {
                if (bitrate <= estimated && bitrate != current) {
                    return bitrate != current && bitrate > current;
                }
            }
        }
        // A null array, or no affordable bitrate other than the current one, gives false.
        return false;
    }
}
