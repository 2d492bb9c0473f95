package app.product2

/**
 * The pricing of a product: callers name [Pricing] by this name.
 */
typealias Pricing2 = Pricing
