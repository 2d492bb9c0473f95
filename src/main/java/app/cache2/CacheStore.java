package app.cache2;

/**
 * Describes a cache store interface.
 */
public interface CacheStore {

    /**
     * Gets the cache entry for the given resource name.
     *
     * @param namespace the resource type.
     * @param key       the key that identifies the resource
     * @return If successful, returns the {@link CacheEntry}
     */
    CacheEntry get(String namespace, String key);

    /**
     * Puts the resource into the cache store for the given resource name.
     *
     * @param namespace    the resource type.
     * @param key          the resource name.
     * @param cachedResponse The data, metadata and expiry of the resource to be cached
     */
    boolean put(String namespace, String key, CachedResponse cachedResponse);

}
