/*
 * Unchecked error with a fixed message, signalling that the card-entry TLG iFrame could not load.
 */
package checkout.errors2

class AddCreditCardIframeLoadException : RuntimeException("Add Credit Card TLG iFrame cannot be loaded")
