/*
 * Returns a token as a String; implementations decide its source.
 */
package app.paypal3

interface TokenProvider {

    fun getToken(): String

}
