package app.product5

/**
 * The four recommendation zones of the product page, in display order.
 */
enum class NumberOption {
    ONE,
    TWO,
    THREE,
    FOUR
}
