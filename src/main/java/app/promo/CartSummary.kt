package app.promo

/**
 * Signal stored whenever the order review must be fetched again (an address, payment method,
 * delivery option or promo code changed). It carries no data of its own: a fresh instance in the
 * storage is the whole message.
 */
class CartSummary private constructor() {
    companion object {
        @JvmStatic
        fun create(): CartSummary = CartSummary()

        @JvmStatic
        fun empty(): CartSummary = CartSummary()

        @JvmStatic
        fun createEmpty(): CartSummary = CartSummary()
    }
}
