package app.motion;

/**
 * One sensor frame as SensorCollector hands it to its observers: the acceleration (or gravity) and
 * magnetic field values, when it was taken, its kind (2 when asked for at once, else 1), whether it
 * is the first since the start and the time since the frame before.
 */
final class FrameData {
    private final float[] acceleration;
    private final float[] magnetic;
    private final long timestamp;
    private final int kind;
    private final boolean first;
    private final long interval;

    FrameData(float[] acceleration, float[] magnetic, long timestamp, int kind, boolean first, long interval) {
        this.acceleration = acceleration;
        this.magnetic = magnetic;
        this.timestamp = timestamp;
        this.kind = kind;
        this.first = first;
        this.interval = interval;
    }

    float[] getAcceleration() {
        return acceleration;
    }

    float[] getMagnetic() {
        return magnetic;
    }

    long getTimestamp() {
        return timestamp;
    }

    int getKind() {
        return kind;
    }

    boolean isFirst() {
        return first;
    }

    long getInterval() {
        return interval;
    }
}
