/*
 * Pairs a sales division with the text shown for it, as an immutable value.
 */
package app.product5

data class Channel(val salesDivision: String, val displayText: String)
