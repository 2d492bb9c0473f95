/*
 * Extends Exception rather than RuntimeException, so Java callers must catch or declare it; holds
 * a message and string status and error codes.
 */
package checkout.errors2

data class CartIdErasedException(override val message: String, val statusCode : String, val errorCode : String) : Exception()
