/*
 * Follows the cause chain past CancellationException layers and returns the first other throwable.
 */
package client.content

import java.util.concurrent.CancellationException

fun Throwable.unwrapCancellation(): Throwable {
    var throwable: Throwable? = this

    while (throwable is CancellationException) {
        val cause = throwable.cause

        // A cancellation that is its own cause, or a chain ending in null, returns the receiver.
        if (throwable == cause) {
            return this
        }

        throwable = cause
    }

    return throwable ?: this
}
