/*
 * Inline helpers that throw argument or state exceptions with the given message; only
 * illegalArgument returns Nothing, so callers can use it as an expression.
 */
package app.checks

internal object Checks {
    inline fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    inline fun illegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    inline fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}
