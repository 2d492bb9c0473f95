package app.product3

import app.product2.DiscountCodeType

/**
 * The shipping and handling discount code as the catalogue sends it: the codes of [DiscountCodeType].
 */
typealias ShippingMethod = DiscountCodeType
