/*
 * Reads system property io.ktor.utils.io.<name> as an Int; absent, forbidden or non-numeric values
 * yield the default.
 */
package ktor.config

fun readIntProperty(name: String, default: Int): Int {
    val value = try {
        System.getProperty("io.ktor.utils.io.$name")
    } catch (e: SecurityException) {
        null
    }
    return value?.toIntOrNull() ?: default
}
