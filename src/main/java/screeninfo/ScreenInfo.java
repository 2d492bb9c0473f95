package screeninfo;

/**
 * The screen's size in pixels and its density, as a ScreenInfoSource reads them from an activity
 * and a ScreenInfoReceiver is handed them.
 */
public final class ScreenInfo {

    private final int width;
    private final int height;
    private final float density;
    private final int densityDpi;

    private ScreenInfo(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.density = builder.density;
        this.densityDpi = builder.densityDpi;
    }

    public static final class Builder {
        private int width;
        private int height;
        private float density;
        private int densityDpi;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDensity(float density) {
            this.density = density;
            return this;
        }

        public Builder setDensityDpi(int densityDpi) {
            this.densityDpi = densityDpi;
            return this;
        }

        public ScreenInfo build() {
            return new ScreenInfo(this);
        }
    }
}
