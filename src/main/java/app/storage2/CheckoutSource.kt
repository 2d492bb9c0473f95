/*
 * Two checkout source values, kept in memory by CheckoutSourceStorage.
 */
package app.storage2

enum class CheckoutSource {
	CART,
	ORDER_REVIEW_PAYMENT_METHOD,
}
