package events2;

import android.os.SystemClock;

/**
 * The shared time sources.
 */
public final class TimeSources {

    /**
     * The wall clock minus elapsed realtime, taken once when this class loads: a clock built on it
     * follows elapsed realtime from then on, so later changes of the device clock don't move it.
     */
    public static final TimeOffsetSource offsetSource = new TimeOffsetSource() {
        private final long offset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

        @Override
        public long getOffset() {
            return offset;
        }
    };

    private TimeSources() {
    }
}
