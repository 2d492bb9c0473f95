/*
 * Returns the system wall-clock time in milliseconds through an instance method rather than a
 * static call.
 */
package app.raltetia.support

internal class Clock {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
