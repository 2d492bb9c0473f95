package app.product2

/**
 * The shipping and handling discount code of a product; constants are parcelled by name.
 */
enum class DiscountCodeType {
    F,
    H,
    R
}
