/*
 * Defines the contract a load-error policy fulfils, along with value classes for its inputs and
 * outputs. LoadErrorInfo bundles the failed load's event, media data, exception and error count.
 * FallbackOptions reports how many locations and tracks exist and how many are excluded.
 * FallbackSelection names the chosen fallback type and how long to exclude it.
 */
package app.media.streaming;

import com.google.common.base.Preconditions;

import java.io.IOException;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;

public interface LoadErrorHandlingPolicy {

    final class LoadErrorInfo {

        public final LoadEventInfo loadEventInfo;

        public final MediaLoadData mediaLoadData;

        public final IOException exception;

        public final int errorCount;

        public LoadErrorInfo(
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData,
                IOException exception,
                int errorCount) {
            this.loadEventInfo = loadEventInfo;
            this.mediaLoadData = mediaLoadData;
            this.exception = exception;
            this.errorCount = errorCount;
        }
    }

    final class FallbackSelection {

        public final int fallbackType;

        public final long exclusionDurationMs;

        public FallbackSelection(int fallbackType, long exclusionDurationMs) {
            // A negative exclusion duration throws IllegalArgumentException; the fallback type
            // itself is not checked.
            Preconditions.checkArgument(exclusionDurationMs >= 0);
            this.fallbackType = fallbackType;
            this.exclusionDurationMs = exclusionDurationMs;
        }
    }

    final class FallbackOptions {

        public final int numberOfLocations;

        public final int excludedLocations;

        public final int numberOfTracks;

        public final int excludedTracks;

        public FallbackOptions(
                int numberOfLocations, int excludedLocations, int numberOfTracks, int excludedTracks) {
            this.numberOfLocations = numberOfLocations;
            this.excludedLocations = excludedLocations;
            this.numberOfTracks = numberOfTracks;
            this.excludedTracks = excludedTracks;
        }

        /**
         * Type 1 counts locations and any other type counts tracks. A fallback needs at least two
         * that are not excluded, so 3 locations with 2 excluded leave 1 and return false.
         */
        public boolean isFallbackAvailable(int fallbackType) {
            return fallbackType == 1
                    ? (numberOfLocations - excludedLocations > 1)
                    : (numberOfTracks - excludedTracks > 1);
        }
    }

    long getRetryDelayMs(LoadErrorInfo loadErrorInfo);

    FallbackSelection getFallbackSelection(
            FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo);

    int getMinimumLoadableRetryCount(int dataType);

    /**
     * Implementations that ignore the playback position need not override this.
     */
    default void onPlaybackPosition(long playbackPositionUs) {
        // Do nothing.
    }
}
