/*
 * Immutable value object holding screen width, height, density factor and density dpi. Instances
 * come only from the nested Builder. equals, hashCode and toString compare, hash and print all
 * four fields, so two instances built from the same values are equal.
 */
package app.metrics;

public class ActivityMetrics {

  private final int screenWidth;
  private final int screenHeight;
  private final float screenDensityFactor;
  private final int screenDensityDpi;

  /**
   * The builder's values are copied into final fields, so later setter calls on the same builder
   * do not change this instance. Any field that was never set is 0.
   */
  private ActivityMetrics(Builder builder) {
    this.screenWidth = builder.screenWidth;
    this.screenHeight = builder.screenHeight;
    this.screenDensityFactor = builder.screenDensityFactor;
    this.screenDensityDpi = builder.screenDensityDpi;
  }

  public int getScreenDensityDpi() {
    return screenDensityDpi;
  }

  public float getScreenDensityFactor() {
    return screenDensityFactor;
  }

  public int getScreenHeight() {
    return screenHeight;
  }

  public int getScreenWidth() {
    return screenWidth;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ActivityMetrics that = (ActivityMetrics) o;

    if (screenWidth != that.screenWidth) return false;
    if (screenHeight != that.screenHeight) return false;
    if (screenDensityDpi != that.screenDensityDpi) return false;
    // Float.compare is used instead of == so that NaN equals NaN. It also treats -0.0f and +0.0f
    // as different values.
    return Float.compare(that.screenDensityFactor, screenDensityFactor) == 0;

  }

  @Override
  public int hashCode() {
    int result = screenWidth;
    result = 31 * result + screenHeight;
    result = 31 * result + screenDensityDpi;
    // Both +0.0f and -0.0f compare equal to +0.0f here and hash as 0. This does not break the
    // contract, because unequal objects may share a hash. Example: width 1080, height 1920, dpi
    // 420 and factor 0 give 1080, then 35400, then 1097820, then 34032420.
    result = 31 * result + (screenDensityFactor != +0.0f ? Float.floatToIntBits(screenDensityFactor) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActivityMetrics{" +
            "screenWidth=" + screenWidth +
            ", screenHeight=" + screenHeight +
            ", screenDensityDpi=" + screenDensityDpi +
            ", screenDensityFactor=" + screenDensityFactor +
            '}';
  }

  /**
   * Mutable builder whose setters return this for chaining. build() may be called more than once,
   * and each call takes a snapshot of the current values.
   */
  public static class Builder {
    private int screenWidth;
    private int screenHeight;
    private int screenDensityDpi;
    private float screenDensityFactor;

    public Builder setScreenWidth(int screenWidth) {
      this.screenWidth = screenWidth;
      return this;
    }

    public Builder setScreenHeight(int screenHeight) {
      this.screenHeight = screenHeight;
      return this;
    }

    public Builder setScreenDensityDpi(int screenDensityDpi) {
      this.screenDensityDpi = screenDensityDpi;
      return this;
    }

    public Builder setScreenDensityFactor(float screenDensityFactor) {
      this.screenDensityFactor = screenDensityFactor;
      return this;
    }

    public ActivityMetrics build() {
      return new ActivityMetrics(this);
    }
  }
}
