package app.search4

/**
 * Implementations must return a non-null String even when both inputs are null.
 */
interface StringFallback {
    fun pickNonNull(value: String?, fallback: String?): String
}
