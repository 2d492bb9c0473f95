/*
 * Places where a product badge can be drawn, plus NONE.
 */
package app.filter

enum class BadgePosition {
    TOP,
    ABOVE_PRICE,
    NONE
}
