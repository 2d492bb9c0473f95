/*
 * Builds a Clock whose now() is the offset from TimeSources.offsetSource plus
 * SystemClock.elapsedRealtime(), the milliseconds since boot.
 */
package telemetry;

import android.os.SystemClock;

import events2.TimeOffsetSource;
import events2.TimeSources;
import app.clock.Clock;

public class ClockProvider {

    public Clock createClock() {
        return new ClockImpl(TimeSources.offsetSource);
    }

    private static class ClockImpl implements Clock {
        private final TimeOffsetSource timeSource;

        @Override
        public long now() {
            // The offset is read on every call, so a change in the source shows up in the next
            // reading without building a new clock.
            return this.timeSource.getOffset() + SystemClock.elapsedRealtime();
        }

        private ClockImpl(final TimeOffsetSource timeSource) {
            this.timeSource = timeSource;
        }
    }
}
