package app.motion;

import android.util.Pair;

/**
 * Summarises one series of motion values: the values rounded to two decimals and written one
 * after another, and a checksum (the sum of the rounded values' magnitudes, in hundredths).
 */
final class ReadingSummary {
    private ReadingSummary() {
    }

    static Pair<String, Long> summarize(float[] values) {
        return summarizeWithThreshold(values, Float.NEGATIVE_INFINITY);
    }

    /**
     * Values at or below the threshold are written as 0 and add nothing to the checksum.
     */
    static Pair<String, Long> summarizeWithThreshold(float[] values, float threshold) {
        StringBuilder builder = new StringBuilder();
        long checksum = 0L;
        for (int i = 0; i < values.length; i++) {
            long hundredths = values[i] <= threshold ? 0L : Math.round(values[i] * 100.0);
            if (i > 0) {
                builder.append(',');
            }
            builder.append(hundredths);
            checksum += Math.abs(hundredths);
        }
        return new Pair<>(builder.toString(), checksum);
    }
}
