/*
 * Each of the two kinds has a label equal to its constant's name.
 */
package app.offer

enum class OfferSourceKind(val label: String) {
    DATA("DATA"),
    STATE("STATE")
}
