/*
 * Unchecked data-class error that holds a message plus status and error codes as strings; equality
 * compares all three.
 */
package checkout.errors2

data class CartAlreadySubmittedException(override val message: String, val statusCode: String, val errorCode: String) : RuntimeException()
