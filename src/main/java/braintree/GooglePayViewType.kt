/*
 * Screens a payment can start from; each one selects a request builder.
 */
package braintree

enum class GooglePayViewType {
    ORDER_REVIEW,
    SHOPPING_CART,
    PDP,
}
