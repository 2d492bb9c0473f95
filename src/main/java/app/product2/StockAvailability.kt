package app.product2

/**
 * The stock status of a product or item: callers name [AtsDetails] by this name.
 */
typealias StockAvailability = AtsDetails
