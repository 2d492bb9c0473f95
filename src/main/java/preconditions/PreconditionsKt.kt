package preconditions

/**
 * Throws an [IllegalArgumentException] with the given [message].
 */
fun failIllegalArgument(message: String) {
    // Declared to return Unit, so code after a call is not treated as unreachable and smart casts
    // don't follow. Use failIllegalStateValue where that matters.
    throw IllegalArgumentException(message)
}

/**
 * Throws an [IllegalStateException] with the given [message].
 */
fun failIllegalState(message: String) {
    throw IllegalStateException(message)
}

/**
 * Throws an [IllegalStateException] with the given [message]
 * and is declared to return [Nothing], so it can be used in expressions.
 */
fun failIllegalStateValue(message: String): Nothing {
    throw IllegalStateException(message)
}

/**
 * Throws an [IndexOutOfBoundsException] with the given [message].
 */
fun failIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

/**
 * Throws an [UnsupportedOperationException] with the given [message].
 */
fun failUnsupported(message: String) {
    throw UnsupportedOperationException(message)
}
