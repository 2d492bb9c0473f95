/*
 * Carries the stream, expiry and metadata for one cache put; the metadata is copied into a new
 * map, with null becoming an empty map.
 */
package app.cache2;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The data, metadata and expiry of a resource to be cached
 */
public class CachedResponse {

    private final InputStream data;
    private final CacheExpiry expiry;
    private final Map<String, String> metadata;

    public CachedResponse(InputStream data, CacheExpiry expiry, Map<String, String> metadata) {
        this.data = data;
        this.expiry = expiry;
        this.metadata = metadata == null ? new HashMap<>() : new HashMap<>(metadata);
    }

    public InputStream getData() {
        return data;
    }

    public CacheExpiry getExpiry() {
        return expiry;
    }

    /**
     * Returns the internal copy, so changes through it alter this response but not the caller's
     * original map.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }
}
