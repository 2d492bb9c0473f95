/*
 * Flags whether a pooled object has been released; Pools sets the flag, and throwIfReleased throws
 * IllegalStateException while it is set.
 */
package app.pool;

public abstract class ReleaseTracker {
    public static ReleaseTracker create() {
        return new TrackingReleaseTracker();
    }

    /**
     * The private constructor limits subclasses to the nested one, so create() is the only way to
     * get an instance.
     */
    private ReleaseTracker() {
    }

    abstract void setReleased(boolean released);

    public abstract void throwIfReleased();

    private static class TrackingReleaseTracker extends ReleaseTracker {
        /**
         * volatile so a release on one thread is seen by a check on another.
         */
        private volatile boolean released;

        TrackingReleaseTracker() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
