/*
 * Holds the white color as a hex string, visible only within this module.
 */
package app.binding

internal object WhiteColor {
    val whiteColor = "FFFFFF"
}
