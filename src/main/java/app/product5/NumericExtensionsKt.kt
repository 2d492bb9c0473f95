/*
 * Adds companion helpers that give zero as an empty Int or Double.
 */
package app.product5

fun Double.Companion.emptyDouble(): Double {
    return 0.0
}

fun Int.Companion.emptyInt(): Int {
    return 0
}
