package app.product2

/**
 * The special price type of a product: callers name [SpecialPriceType] by this name.
 */
typealias SpecialPriceType2 = SpecialPriceType
