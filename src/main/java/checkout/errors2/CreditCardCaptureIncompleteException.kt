/*
 * Unchecked error with a fixed message, signalling that credit card capture is not complete.
 */
package checkout.errors2

class CreditCardCaptureIncompleteException : RuntimeException("Credit Card capture has not been completed")
