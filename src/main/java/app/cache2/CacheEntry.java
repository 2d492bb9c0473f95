package app.cache2;

import java.io.InputStream;
import java.util.Map;

/**
 * The cached response returned from a {@link CacheStore}
 */
public interface CacheEntry {

    /**
     * @return an {@link InputStream} of the data in the cached entry
     */
    InputStream getData();

    /**
     * @return metadata related to the cached entry
     */
    Map<String, String> getMetadata();
}
