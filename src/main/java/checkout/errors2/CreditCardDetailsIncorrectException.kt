/*
 * Unchecked error with a fixed message, signalling that the credit card details may be wrong.
 */
package checkout.errors2

class CreditCardDetailsIncorrectException : RuntimeException("Credit Card details might be incorrect")
