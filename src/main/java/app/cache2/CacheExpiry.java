package app.cache2;

import java.util.Date;

/**
 * An expiry for cached values
 */
public class CacheExpiry {

    private final Date expiresAt;

    /**
     * Private so that instances come only from never() or at(); a null date means no expiry.
     */
    private CacheExpiry(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * Values will be retained indefinitely
     *
     * @return #{@link CacheExpiry}
     */
    public static CacheExpiry never() {
        return new CacheExpiry(null);
    }

    /**
     * Values will be expired at the time given
     *
     * @param expiresAt expiry based on an absolute time
     * @return {@link CacheExpiry}
     */
    public static CacheExpiry at(Date expiresAt) {
        return new CacheExpiry(expiresAt);
    }

    public final Date getExpiresAt() {
        return expiresAt;
    }

    public boolean isExpired() {
        // An entry expires at its exact expiry millisecond, not after it. A never() expiry is
        // never expired.
        return expiresAt != null && System.currentTimeMillis() >= expiresAt.getTime();
    }
}
