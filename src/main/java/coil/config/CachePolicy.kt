package coil.config

/**
 * Represents a set of cache policies applicable to reading or writing to the cache.
 */
enum class CachePolicy(val readEnabled: Boolean, val writeEnabled: Boolean) {
    /**
     * Each constant pairs read and write flags. For example, READ_ONLY reads cached data but never
     * writes new entries.
     */
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);
}
