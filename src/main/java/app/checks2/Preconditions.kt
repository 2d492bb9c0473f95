/*
 * Each method always throws, IllegalArgumentException or IllegalStateException, carrying the given
 * message.
 */
package app.checks2

object Preconditions {
    @JvmStatic
    fun failIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
