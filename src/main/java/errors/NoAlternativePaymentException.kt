package errors

/**
 * Credit terms could not be applied and the cart has no payment method other than check, credit
 * or an unlinked PayPal account to pay with instead (or the server said so, error code 20002).
 */
class NoAlternativePaymentException : RuntimeException("No alternative payment method for the credit terms")
