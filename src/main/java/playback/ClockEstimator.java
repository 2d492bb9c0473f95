package playback;

import android.util.Range;

import androidx.media3.common.C;

import androidx.media3.common.util.Assertions;

/*
 Maps source times to target times using a smoothed ratio between the two.
*/
class ClockEstimator {
  private long previousTargetTime;
  private Range<Double> ratioRange;
  private double scale;
  private long previousSourceTime;

  /**
   * Creates a new clock estimator whose ratio is limited to between 0 and {@code 1 / maxDifference}.
   */
  public ClockEstimator(float maxDifference) {
    Assertions.checkArgument(maxDifference > 0f);
    // The ratio is limited to 0 through 1 / maxDifference; a maxDifference of 0.5 allows ratios up
    // to 2.
    ratioRange = new Range<>(0d, 1d / maxDifference);
    scale = ratioRange.getUpper();
    previousSourceTime = C.TIME_UNSET;
    previousTargetTime = C.TIME_UNSET;
  }

  /** Updates the clock with a new pair of source and target times. */
  public void update(long fromTimeUs, long toTimeUs) {
    Assertions.checkArgument(fromTimeUs != C.TIME_UNSET);
    Assertions.checkArgument(toTimeUs != C.TIME_UNSET);
    double sample = computeScaleSample(fromTimeUs, toTimeUs);
    // Clamped before smoothing, so a single outlier sample cannot move the scale outside the
    // range.
    updateScale(ratioRange.clamp(sample).doubleValue());

    previousSourceTime = fromTimeUs;
    previousTargetTime = toTimeUs;
  }

  /** Maps a source time to the corresponding target time. */
  public long mapTime(long time) {
    // Returns TIME_UNSET until the first update.
    return C.TIME_UNSET == previousSourceTime ?
            C.TIME_UNSET :
            (long) (previousTargetTime + ((time - previousSourceTime) * scale));
  }

  /** Resets the clock state. */
  public void reset() {
    scale = ratioRange.getUpper();
    previousSourceTime = C.TIME_UNSET;
    previousTargetTime = C.TIME_UNSET;
  }

  /**
   * Sets a new limit for the ratio, which then lies between 0 and {@code 1 / maxRatio}.
   *
   * <p>The estimated clock is reset in the process.
   */
  public void setMaxRatio(float maxRatio) {
    Assertions.checkArgument(maxRatio > 0f);
    ratioRange = new Range<>(0d, 1d / maxRatio);
    reset();
  }

  /** Computes a scale sample value based on a new pair of input/output timestamps. */
  private double computeScaleSample(long fromTimeUs, long toTimeUs) {
    // The first pair, or a repeated source time that would divide by zero, falls back to the upper
    // bound.
    if ((previousSourceTime == C.TIME_UNSET || previousTargetTime == C.TIME_UNSET) || fromTimeUs == previousSourceTime)
      return ratioRange.getUpper(); // Fall back to the upper bound.

    return (double) (toTimeUs - previousTargetTime) / (fromTimeUs - previousSourceTime);
  }

  /** Updates the current scale based on the new value. */
  private void updateScale(double scaleSample) {
    // Exponential smoothing with weight 0.2: a scale of 1.0 and a sample of 2.0 give 1.2.
    scale = 0.8f * scale + 0.2f * scaleSample;
  }
}
