/*
 * Exception with a message and an optional cause, both passed straight to Exception.
 */
package app.exceptions

class RequestException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, throwable: Throwable?) : super(message, throwable)
}
