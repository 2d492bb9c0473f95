package com.evtetra.IROA.dto

import products.Product

/**
 * Product list wrapper; the list itself may be null.
 */
data class JpProductsDto(var product: List<Product>?)
