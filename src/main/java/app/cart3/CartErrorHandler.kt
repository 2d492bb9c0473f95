/*
 * Common contract implemented by both cart error handlers, each returning Boolean results.
 */
package app.cart3

interface CartErrorHandler {
    fun handle(throwable: Throwable, isRetryable: Boolean): Boolean
    fun isDefaultHandled(): Boolean
}
