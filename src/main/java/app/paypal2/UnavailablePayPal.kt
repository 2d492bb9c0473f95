package app.paypal2

/**
 * Stand-in for what the PayPal payment service would report (a payment service is not rebuilt):
 * PayPal is not available here, and a failed PayPal step is not the user's cancel.
 */
class UnavailablePayPal : PayPalErrorHandler {
    override fun isAvailable(): Boolean = false

    override fun isCancelled(): Boolean = false
}
