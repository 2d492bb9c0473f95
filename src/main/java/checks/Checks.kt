package checks

/**
 * Reports a failed check: throws an IllegalStateException with the given message, as Kotlin's
 * check() does when its condition is false.
 */
fun checkFailed(message: String): Nothing = throw IllegalStateException(message)
