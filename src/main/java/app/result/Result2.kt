package app.result

/**
 * Sealed interface to wrap results from actions: Success and Error.
 */

sealed interface Result2<out T> {
    data class Success<T>(val data: T) : Result2<T>
    /**
     * The error case has no payload type, so it fits any Result2 regardless of T.
     */
    data class Error(val exception: Throwable) : Result2<Nothing>
}
