package drm;

import androidx.media3.exoplayer.source.LoadEventInfo;

/**
 * What a license or provisioning request gives back: the response body and the load event info
 * of the request that fetched it (media3 1.9's MediaDrmCallback.Response has this shape; the
 * media3 in use here doesn't have it yet).
 */
public final class DrmCallback {

    private DrmCallback() {
    }

    public static final class DrmResponse {
        public final byte[] data;
        /** Null when the response didn't come over a data source. */
        public final LoadEventInfo loadEventInfo;

        private DrmResponse(Builder builder) {
            this.data = builder.data;
            this.loadEventInfo = builder.loadEventInfo;
        }

        public static final class Builder {
            private final byte[] data;
            private LoadEventInfo loadEventInfo;

            public Builder(byte[] data) {
                this.data = data;
            }

            public Builder setLoadEventInfo(LoadEventInfo loadEventInfo) {
                this.loadEventInfo = loadEventInfo;
                return this;
            }

            public DrmResponse build() {
                return new DrmResponse(this);
            }
        }
    }
}
