/*
 * Exception carrying a status code and error string, both shown by toString beside the message.
 */
package app.exceptions

open class ApiException(val statusCode: Int, private val error: String, message: String?) :
    Exception(message) {
    override fun toString() =
        "ApiException{statusCode=$statusCode, error='$error', description='$message'}"
}
