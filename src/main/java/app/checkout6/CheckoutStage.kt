/*
 * Names the checkout stages: order review, shopping cart, and a default stage.
 */
package app.checkout6

enum class CheckoutStage {
    ORDER_REVIEW,
    SHOPPING_CART,
    DEFAULT
}
