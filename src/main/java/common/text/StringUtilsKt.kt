/*
 * Joins text with ", " and substitutes a lazily computed default for null or empty strings.
 */
package common.text

fun join(vararg strings: CharSequence) = strings.asList().joinToString(", ")

inline fun String?.orDefault(defaultValue: () -> String): String {
    return if (isNullOrEmpty()) {
        defaultValue()
    } else {
        this
    }
}
