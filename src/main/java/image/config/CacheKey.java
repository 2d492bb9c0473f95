package image.config;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies cached data: implementations add everything that tells two of them apart to a digest,
 * and implement equals and hashCode over the same state.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest digest);
}
