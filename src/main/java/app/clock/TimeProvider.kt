package app.clock

/**
 * The current time, read from the system clock.
 */
open class TimeProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
