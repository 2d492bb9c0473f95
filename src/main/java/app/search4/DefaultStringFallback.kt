/*
 * Returns value, else fallback, else an empty string.
 */
package app.search4

class DefaultStringFallback : StringFallback {
    override fun pickNonNull(value: String?, fallback: String?): String = value ?: fallback ?: ""
}
