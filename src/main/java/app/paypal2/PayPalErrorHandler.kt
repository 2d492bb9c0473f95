/*
 * Declares two yes/no checks; the payment flow reads isCancelled when mapping errors.
 */
package app.paypal2

interface PayPalErrorHandler {
    fun isAvailable(): Boolean
    fun isCancelled(): Boolean
}
