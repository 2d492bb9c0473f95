/*
 * Public holder for a cache duration in seconds, defaulting to 5400 (90 minutes), plus optional
 * cache attributes.
 */
package com.raltetia.roktsdk

public class CacheConfig(
    public val cacheDurationInSeconds: Long = DEFAULT_CACHE_DURATION_SECS,
    public val cacheAttributes: Map<String, String>? = null
) {
    public companion object {
        public const val DEFAULT_CACHE_DURATION_SECS: Long = 90 * 60
    }
}
