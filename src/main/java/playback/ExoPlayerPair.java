package playback;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

/**
 * The bandwidth meter that DefaultPlayerProvider builds for a player (the pair holds the players
 * it was built for; the provider passes the same player twice). It is also the transfer listener
 * of the network data sources: the bytes of each network transfer are timed, and the median of
 * the samples (weighted by the square root of their bytes) is the bitrate estimate that the
 * player, its load control and its playback handle read. Each sample is reported to the event
 * listeners.
 */
public class ExoPlayerPair implements BandwidthMeter, TransferListener {

    private static final int MAX_WEIGHT = 2000;
    private static final int ELAPSED_MILLIS_FOR_ESTIMATE = 2000;
    private static final long BYTES_TRANSFERRED_FOR_ESTIMATE = 512 * 1024;

    private final ExoPlayer first;
    private final ExoPlayer second;
    private final BandwidthMeter.EventListener.EventDispatcher eventDispatcher =
            new BandwidthMeter.EventListener.EventDispatcher();
    private final SlidingPercentile slidingPercentile = new SlidingPercentile(MAX_WEIGHT);

    private int streamCount;
    private long sampleStartTimeMs;
    private long sampleBytesTransferred;
    private long totalElapsedTimeMs;
    private long totalBytesTransferred;
    private long bitrateEstimate = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE;

    public ExoPlayerPair(ExoPlayer first, ExoPlayer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public TransferListener getTransferListener() {
        return this;
    }

    @Override
    public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        eventDispatcher.addListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        eventDispatcher.removeListener(eventListener);
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork) {
            return;
        }
        // Overlapping transfers share one sample, timed from the first start.
        if (streamCount == 0) {
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
        streamCount++;
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (isNetwork) {
            sampleBytesTransferred += bytesTransferred;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork || streamCount <= 0) {
            return;
        }
        long nowMs = SystemClock.elapsedRealtime();
        int sampleElapsedTimeMs = (int) (nowMs - sampleStartTimeMs);
        totalElapsedTimeMs += sampleElapsedTimeMs;
        totalBytesTransferred += sampleBytesTransferred;
        if (sampleElapsedTimeMs > 0) {
            float bitsPerSecond = (sampleBytesTransferred * 8000f) / sampleElapsedTimeMs;
            slidingPercentile.addSample((int) Math.sqrt(sampleBytesTransferred), bitsPerSecond);
            // The samples count once enough time has passed or enough bytes have moved.
            if (totalElapsedTimeMs >= ELAPSED_MILLIS_FOR_ESTIMATE
                    || totalBytesTransferred >= BYTES_TRANSFERRED_FOR_ESTIMATE) {
                bitrateEstimate = (long) slidingPercentile.getPercentile(0.5f);
            }
            eventDispatcher.bandwidthSample(sampleElapsedTimeMs, sampleBytesTransferred, bitrateEstimate);
        }
        streamCount--;
        if (streamCount > 0) {
            sampleStartTimeMs = nowMs;
        }
        sampleBytesTransferred = 0;
    }
}
