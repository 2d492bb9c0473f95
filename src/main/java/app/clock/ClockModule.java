/*
 * Creates a new wall-time or boot-elapsed Clock on each call.
 */
package app.clock;

public abstract class ClockModule {

    static Clock wallClock() {
        return new WallClock();
    }

    static Clock elapsedClock() {
        return new ElapsedClock();
    }

}
