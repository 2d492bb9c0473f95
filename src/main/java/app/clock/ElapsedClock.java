/*
 * Reports milliseconds since boot, counting deep sleep and ignoring wall-clock changes.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedClock
        implements Clock {

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }

}
