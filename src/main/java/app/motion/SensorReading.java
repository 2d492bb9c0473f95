package app.motion;

/**
 * One motion sample as TouchSampler collects it: the acceleration (or gravity) triple (values 0-2),
 * the magnetic field triple (3-5) and the orientation angles derived from both (6-8: azimuth,
 * pitch, roll), with the frame's time. A marker sample is one that was asked for at once; its
 * duration is the time since the frame before.
 */
final class SensorReading {
    private final float[] values;
    private final long timestamp;
    private final boolean marker;
    private final long duration;

    SensorReading(float[] values, long timestamp, boolean marker, long duration) {
        this.values = values;
        this.timestamp = timestamp;
        this.marker = marker;
        this.duration = duration;
    }

    float getValue0() { return values[0]; }

    float getValue1() { return values[1]; }

    float getValue2() { return values[2]; }

    float getValue3() { return values[3]; }

    float getValue4() { return values[4]; }

    float getValue5() { return values[5]; }

    float getValue6() { return values[6]; }

    float getValue7() { return values[7]; }

    float getValue8() { return values[8]; }

    long getTimestamp() {
        return timestamp;
    }

    boolean isMarker() {
        return marker;
    }

    long getDuration() {
        return duration;
    }
}
