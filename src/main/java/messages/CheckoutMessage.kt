package messages

/**
 * A checkout notice waiting to be shown: stored until the checkout screen reads it once
 * (app.checkout.payment.CheckoutMessageProvider); only its presence counts.
 */
class CheckoutMessage
