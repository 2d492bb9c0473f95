/*
 * Contract for any object that reports a platform's name string.
 */
package app.device

interface PlatformName {
    val name: String
}
