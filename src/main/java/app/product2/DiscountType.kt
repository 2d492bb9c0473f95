/*
 * Three kinds of discount, stored by MultiQuantityDiscount and parcelled by constant name.
 */
package app.product2

enum class DiscountType {
    PERCENTAGE,
    AMOUNT,
    SHIP
}
