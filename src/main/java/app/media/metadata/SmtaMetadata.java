/*
 * Metadata entry that holds a capture frame rate and an SVC temporal layer count, with value
 * equality over both fields and a readable string form.
 */
package app.media.metadata;

import androidx.media3.common.Metadata;

public final class SmtaMetadata implements Metadata.Entry {

  public final float captureFrameRate;

  public final int svcTemporalLayerCount;

  public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SmtaMetadata.class != o.getClass()) {
      return false;
    }

    SmtaMetadata smtaMetadata = (SmtaMetadata) o;
    // The float is compared with ==, so two distinct instances whose frame rate is NaN are not
    // equal.
    return captureFrameRate == smtaMetadata.captureFrameRate
        && svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field with multiplier 31.
    int result = 17;
    // The float goes through Floats.hashCode before being folded in, using the same two fields as equals.
    result = 31 * result + com.google.common.primitives.Floats.hashCode(captureFrameRate);
    result = 31 * result + svcTemporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate="
        + captureFrameRate
        + ", svcTemporalLayerCount="
        + svcTemporalLayerCount;
  }
}
