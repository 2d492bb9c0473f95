/*
 * A contract for reading a key and its value from a nullable query string.
 */
package util.query

interface QueryParamExtractor {
    fun extractValue(query: String?): String

    fun extractKey(query: String?): String
}
