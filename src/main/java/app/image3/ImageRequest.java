/*
 * An immutable, parcelable description of one image to load: a base url plus an optional
 * signature, fixed width and height, flags saying which dimensions are sent, resolution, resMode,
 * fit and a no-transform switch. Instances are made by ImageRequestBuilder, either fresh from a
 * url or copied from an existing request through the package-level read accessors, and
 * ImageRequestLoader turns them into the final url. writeToParcel and the Parcel constructor must
 * keep the same field order. Equality and hashing use the url alone, so requests that differ only
 * in size or flags compare equal.
 */
package app.image3;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageRequest implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel rebuilds the request through the private Parcel
     * constructor.
     */
    public static final Creator<ImageRequest> CREATOR = new Creator<ImageRequest>() {
        @Override
        public ImageRequest createFromParcel(Parcel in) {
            return new ImageRequest(in);
        }

        @Override
        public ImageRequest[] newArray(int size) {
            return new ImageRequest[size];
        }
    };
    /**
     * Sole input to equals and hashCode.
     */
    private final String url;
    private final String fit;
    private final String signature;
    /**
     * For height and width, 0, the builder default, lets ImageRequestLoader fall back to the
     * target's size; a positive value overrides it.
     */
    private final int height;
    private final int width;
    private final String resolution;
    private final String resMode;
    /**
     * Whether hei and wid are sent; a disabled dimension also keeps a non-positive size from
     * forcing the bare url.
     */
    private final boolean heightEnabled;
    private final boolean widthEnabled;
    /**
     * Set by clearResolution, which also nulls resolution; kept through copying and parceling.
     */
    private final boolean resolutionCleared;

    // Bring outside access to specific properties (used by the builder's copy constructor)
    static String readUrl(ImageRequest request) {
        return request.url;
    }

    static String readFit(ImageRequest request) {
        return request.fit;
    }

    static boolean readResolutionCleared(ImageRequest request) {
        return request.resolutionCleared;
    }

    static boolean readNoTransform(ImageRequest request) {
        return request.noTransform;
    }

    static String readSignature(ImageRequest request) {
        return request.signature;
    }

    static int readHeight(ImageRequest request) {
        return request.height;
    }

    static int readWidth(ImageRequest request) {
        return request.width;
    }

    static String readResolution(ImageRequest request) {
        return request.resolution;
    }

    static String readResMode(ImageRequest request) {
        return request.resMode;
    }

    static boolean readHeightEnabled(ImageRequest request) {
        return request.heightEnabled;
    }

    static boolean readWidthEnabled(ImageRequest request) {
        return request.widthEnabled;
    }

    // End access

    private final boolean noTransform;

    /**
     * Starts from the builder defaults: both dimensions enabled, sizes 0, transforms on, other
     * values null.
     */
    public static ImageRequestBuilder builderForUrl(String url) {
        return new ImageRequestBuilder(url);
    }

    /**
     * Lets a variant be derived without touching the original, e.g.
     * newBuilderFrom(r).setWidthOnly(300).build() leaves r as it was.
     */
    public static ImageRequestBuilder newBuilderFrom(ImageRequest imageRequest) {
        return new ImageRequestBuilder(imageRequest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageRequest that = (ImageRequest) o;

        return url.equals(that.url);

    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFit() {
        return fit;
    }

    public String getSignature() {
        return signature;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getResolution() {
        return resolution;
    }

    public String getResMode() {
        return resMode;
    }

    public boolean isResolutionCleared() {
        return resolutionCleared;
    }

    public boolean isNoTransform() {
        return noTransform;
    }

    public boolean isHeightEnabled() {
        return heightEnabled;
    }

    public boolean isWidthEnabled() {
        return widthEnabled;
    }

    /**
     * Each boolean takes one byte, 1 or 0; the order here differs from field declaration but must
     * match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.signature);
        dest.writeByte((byte) (this.widthEnabled ? 1 : 0));
        dest.writeByte((byte) (this.heightEnabled ? 1 : 0));
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.resolution);
        dest.writeString(this.resMode);
        dest.writeString(this.fit);
        dest.writeByte((byte) (this.noTransform ? 1 : 0));
        dest.writeByte((byte) (this.resolutionCleared ? 1 : 0));
    }

    /**
     * Called by ImageRequestBuilder.build; it stores each value as given, with no checks.
     */
    private ImageRequest(String url, String signature, boolean widthEnabled, boolean heightEnabled, int width, int height, String resolution, String resMode, String fit, boolean noTransform, boolean resolutionCleared) {
        this.url = url;
        this.signature = signature;
        this.widthEnabled = widthEnabled;
        this.heightEnabled = heightEnabled;
        this.width = width;
        this.height = height;
        this.resolution = resolution;
        this.resMode = resMode;
        this.fit = fit;
        this.noTransform = noTransform;
        this.resolutionCleared = resolutionCleared;
    }

    /**
     * Reads in writeToParcel's order; any nonzero byte reads as true.
     */
    private ImageRequest(Parcel in) {
        this.url = in.readString();
        this.signature = in.readString();
        this.widthEnabled = in.readByte() != 0;
        this.heightEnabled = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.resolution = in.readString();
        this.resMode = in.readString();
        this.fit = in.readString();
        this.noTransform = in.readByte() != 0;
        this.resolutionCleared = in.readByte() != 0;
    }

    /**
     * Builder for creating an ImageRequest
     */
    public static class ImageRequestBuilder {
        /**
         * Fixed at construction; every other value can still be changed on the builder.
         */
        private final String url;
        private String signature;

        private String fit;
        private int height;
        private int width;
        private String resolution;
        private String resMode;
        /**
         * Both dimensions start enabled and transforms on, matching what withDefaults restores.
         */
        private boolean heightEnabled = true;
        private boolean widthEnabled = true;
        private boolean noTransform = false;
        private boolean resolutionCleared = false;

        public ImageRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * Each call snapshots the current values, so the builder can be changed and built again
         * without altering earlier requests.
         */
        public ImageRequest build() {
            return new ImageRequest(url, signature, widthEnabled, heightEnabled, width, height, resolution, resMode, fit, noTransform, resolutionCleared);
        }

        public ImageRequestBuilder constrainFit(int fitMode) {
            // E.g. constrainFit(0) stores "constrain,0", which the loader sends as
            // fit=constrain,0.
            this.fit = String.format("%s,%s", "constrain", fitMode);
            return this;
        }

        public ImageRequestBuilder clearResolution() {
            // A later setResolution sets a value again but leaves resolutionCleared true.
            this.resolutionCleared = true;
            this.resolution = null;
            return this;
        }

        public ImageRequestBuilder setNoTransform(boolean noTransform) {
            this.noTransform = noTransform;
            return this;
        }

        public ImageRequestBuilder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public ImageRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageRequestBuilder setResMode(String resMode) {
            this.resMode = resMode;
            return this;
        }

        public ImageRequestBuilder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public ImageRequestBuilder useHeightOnly() {
            heightEnabled = true;
            widthEnabled = false;
            return this;
        }

        public ImageRequestBuilder setHeightOnly(int height) {
            // E.g. setHeightOnly(400) leads to hei=400 with no wid parameter, whatever width
            // holds.
            this.height = height;
            useHeightOnly();
            return this;
        }

        public ImageRequestBuilder useWidthOnly() {
            heightEnabled = false;
            widthEnabled = true;
            return this;
        }

        public ImageRequestBuilder setWidthOnly(int width) {
            this.width = width;
            useWidthOnly();
            return this;
        }

        /**
         * Back to the builder's defaults: both dimensions follow the target size, transforms on,
         * no fit.
         */
        public ImageRequestBuilder withDefaults() {
            // Width, height, signature, resolution, resMode and resolutionCleared are left as they
            // are.
            heightEnabled = true;
            widthEnabled = true;
            noTransform = false;
            fit = null;
            return this;
        }

        /** The bare url, with no size or format parameters. */
        public ImageRequestBuilder noTransform() {
            // Undone only by setNoTransform(false), fromThumbnail(false) or withDefaults.
            return setNoTransform(true);
        }

        /** An image from a thumbnail list is taken as it is, with no parameters. */
        public ImageRequestBuilder fromThumbnail(boolean thumbnail) {
            // False clears a noTransform set earlier rather than just leaving it as it was.
            return setNoTransform(thumbnail);
        }

        /** The image server preset (sent as the "$name$" signature parameter). */
        public ImageRequestBuilder signature(String signature) {
            // signature, withSignature, preset and withPreset all set this one field, so the last
            // call wins.
            return setSignature(signature);
        }

        public ImageRequestBuilder withSignature(String signature) {
            return setSignature(signature);
        }

        public ImageRequestBuilder preset(String preset) {
            return setSignature(preset);
        }

        public ImageRequestBuilder withPreset(String preset) {
            return setSignature(preset);
        }

        public ImageRequestBuilder withHeight(int height) {
            // Unlike setHeightOnly, the dimension flags stay as they were.
            return setHeight(height);
        }

        /** Product images are sized by width alone, so they keep their aspect ratio. */
        public ImageRequestBuilder forProduct() {
            // Width flag on, height flag off; the stored width value itself is unchanged.
            return useWidthOnly();
        }

        /** Drops any resolution, so the image comes at the server's standard one. */
        public ImageRequestBuilder normalize() {
            // Also sets resolutionCleared, not just a null resolution.
            return clearResolution();
        }

        /**
         * Copies all values from the given request.
         */
        public ImageRequestBuilder(ImageRequest request) {
            // Copies each of the eleven values including the flags, so newBuilderFrom(r).build()
            // matches r in all of them.
            this.url = readUrl(request);
            this.signature = readSignature(request);
            this.fit = readFit(request);
            this.widthEnabled = readWidthEnabled(request);
            this.heightEnabled = readHeightEnabled(request);
            this.width = readWidth(request);
            this.height = readHeight(request);
            this.resolution = readResolution(request);
            this.resMode = readResMode(request);
            this.noTransform = readNoTransform(request);
            this.resolutionCleared = readResolutionCleared(request);
        }
    }

}
