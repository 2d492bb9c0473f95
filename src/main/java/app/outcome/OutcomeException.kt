package app.outcome

/**
 * Exception wrapper for unexpected or known errors in the [Result2].
 */
sealed class OutcomeException : RuntimeException() {
    /**
     * Singleton cases, so identity comparison is enough for them.
     */
    object EmptyOutcomeException : OutcomeException()

    object CancelledOutcomeException : OutcomeException()

    class UnknownOutcomeException protected constructor() : OutcomeException() {
        val throwable: Throwable? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnknownOutcomeException) return false

            // Two instances are equal only when their throwables are equal, including both being
            // null.
            if (throwable != other.throwable) return false

            return true
        }

        override fun hashCode(): Int {
            // Yields 0 when throwable is null, and in the shown code it
            // always is.
            return throwable?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "UnKnownException(throwable=$throwable)"
        }
    }
}
