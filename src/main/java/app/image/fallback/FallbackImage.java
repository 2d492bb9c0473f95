/*
 * Serves as a Glide model and cache key that holds a primary and a fallback image URL. The disk
 * cache key is built from the primary URL alone, while equals and hashCode use both URLs.
 */
package app.image.fallback;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

public class FallbackImage implements Key {
    private final String primaryUrl;
    private final String fallbackUrl;

    public FallbackImage(String primaryUrl, String fallbackUrl) {
        this.primaryUrl = primaryUrl;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the primary URL feeds the digest, so two images with the same primary URL but
        // different fallbacks share one disk cache entry.
        messageDigest.update(primaryUrl.getBytes(CHARSET));
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FallbackImage that = (FallbackImage) o;
        // Objects.equals treats two null URLs as equal, so two images with null fallbacks compare
        // equal.
        if (!Objects.equals(primaryUrl, that.primaryUrl)) return false;
        return Objects.equals(fallbackUrl, that.fallbackUrl);
    }

    @Override
    public int hashCode() {
        // A null URL hashes as 0, consistent with equals; for example two images with equal
        // primary URLs and null fallbacks produce the same hash.
        int result = (primaryUrl != null ? primaryUrl.hashCode() : 0);
        result = 31 * result + (fallbackUrl != null ? fallbackUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FallbackImage{primaryUrl='" + primaryUrl + "', fallbackUrl='" + fallbackUrl + "'}";
    }
}
