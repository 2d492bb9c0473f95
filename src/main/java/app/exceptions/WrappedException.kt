/*
 * Exception whose message and cause are required arguments, though either may be null.
 */
package app.exceptions

class WrappedException(message: String?, cause: Throwable?) : Exception(message, cause)
