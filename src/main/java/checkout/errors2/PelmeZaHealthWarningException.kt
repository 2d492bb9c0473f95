/*
 * Unchecked error with a fixed message, reporting that a cart product has a health warning.
 */
package checkout.errors2

class PelmeZaHealthWarningException : RuntimeException("Failed to Speed Buy single item: one or more products in the CART has Product Health Warning")
