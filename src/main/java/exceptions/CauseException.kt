/*
 * Wraps an IllegalAccessException as the cause of a general Exception.
 */
package exceptions

class CauseException(cause: IllegalAccessException) : Exception(cause)
