/*
 * An application exception that carries only a message, with no cause.
 */
package app.error2

class AppException(message: String) : Exception(message)
