/*
 * Reports system epoch milliseconds, which jump if the device time changes.
 */
package app.clock;

public class WallClock
        implements Clock {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

}
