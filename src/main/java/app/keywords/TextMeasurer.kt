/*
 * Measures a whole input string as an Int, where implementations use 0 for no result.
 */
package app.keywords

interface TextMeasurer {
    fun measure(wholeInput: String): Int
}
