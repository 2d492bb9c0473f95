/*
 * Unchecked error with a fixed message, signalling that adding a credit card was cancelled.
 */
package checkout.errors2

class AddCreditCardCancelledException : RuntimeException("Add Credit Card process is cancelled")
