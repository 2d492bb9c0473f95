package network

/**
 * The promo code errors name the checkout API error under this package.
 */
typealias ApiException = exceptions.ApiException
